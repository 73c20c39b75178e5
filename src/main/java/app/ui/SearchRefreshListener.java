package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CurrentNotifyListFragment fragment;

    public SearchRefreshListener(CurrentNotifyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {

        // Every pull runs the fragment's own refresh, which starts its coroutine on the main thread.
        fragment.refreshItems();

    }

}
