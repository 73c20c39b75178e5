package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CurrentNotifyListFragment fragment;

    public SearchRefreshListener(CurrentNotifyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {

        // Every pull starts a new RefreshItemsCoroutine through b0_2.c on the main context.
        BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshItemsCoroutine(fragment, null));

    }

}
