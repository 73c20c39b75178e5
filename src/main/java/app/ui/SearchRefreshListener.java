package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import task.AppDispatchers;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CurrentNotifyListFragment fragment;

    public SearchRefreshListener(CurrentNotifyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {

        // Every pull starts a new RefreshItemsCoroutine through b0_2.c on the main context.
        androidx.biometric.b0_2.c(AppDispatchers.mainContext(), null, 0, new RefreshItemsCoroutine(fragment, null), 3, null);

    }

}
