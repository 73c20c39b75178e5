/*
 * Starts a ReloadResultsCoroutine for the search fragment on each click.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import kotlinx.coroutines.CoroutineScopeKt;

public final class LoadOnClickListener implements View.OnClickListener {

    public final SearchFragment fragment;

    public LoadOnClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // A fresh MainScope is made for every click, so the coroutine starts on the main
        // dispatcher with no lifecycle tied to it, and the returned Deferred is dropped.
        BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReloadResultsCoroutine(fragment).run(continuation));

    }


}
