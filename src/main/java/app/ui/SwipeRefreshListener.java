package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.AppListBinding;
import task.AppDispatchers;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AppListFragment fragment;
    public final AppListBinding binding;

    public SwipeRefreshListener(AppListFragment fragment, AppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh() {

        // Each pull starts a new RefreshAppListCoroutine for this fragment and binding, passed to
        // b0_2.c with AppDispatchers.mainContext().
        androidx.biometric.b0_2.c(AppDispatchers.mainContext(), null, 0, new RefreshAppListCoroutine(fragment, binding, null), 3, null);


    }

}
