package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.selvinix.notificationsaver.fragment.SearchFragment",
        f = "SearchFragment.kt",
        l = {143},
        m = "loadNotifyList"
)
public final class LoadNotifyListContinuation extends ContinuationImpl {

    public final SearchFragment fragment;

    public LoadNotifyListContinuation(SearchFragment fragment, Continuation<? super LoadNotifyListContinuation> $completion) {
        super((Continuation) $completion);
        this.fragment = fragment;
    }

    public Object state;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label tells loadResults this is a resumption, so it continues
        // from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadResults(this);
    }


}
