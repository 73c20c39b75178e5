/*
 * Pull-to-refresh listener for the app list fragment that starts an AppListRefreshCoroutine with
 * the fragment and its AppListBinding.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.AppListBinding;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AppListFragment fragment;
    public final AppListBinding binding;

    public SwipeRefreshListener(AppListFragment fragment, AppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * This method does not call setRefreshing(false) itself, and the Deferred is dropped, so a
     * second pull while one refresh is running starts another coroutine.
     */
    @Override
    public final void onRefresh() {

        // Each pull starts a new AppListRefreshCoroutine for this fragment and binding, on the
        // main scope.
        BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AppListRefreshCoroutine(fragment, binding).invoke(continuation));


    }

}
