package app.notifylist;

import android.view.View;

import app.notify.NotifyData;

import runtime.NullChecks;

/**
 * Reports a click on a notification row by its uuid. The adapter's listener must be set first, or
 * the click throws.
 */
public final class NotifyClickListener implements View.OnClickListener {
    public final NotifyListAdapter adapter;
    public final NotifyData notifyData;

    public NotifyClickListener(NotifyListAdapter notifyAdapter, NotifyData notifyData2) {
        this.adapter = notifyAdapter;
        this.notifyData = notifyData2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotifyListAdapter notifyAdapter = this.adapter;
        NotifyData notifyData2 = this.notifyData;
        NullChecks.checkParameter(notifyAdapter, "this$0");
        NullChecks.checkParameter(notifyData2, "$notifyData");
        NotifyListAdapter.NotifyListener notifyListener = notifyAdapter.listener;
        if (notifyListener != null) {
            notifyListener.onItemClick(notifyData2.uuid);
        } else {
            NullChecks.throwUninitialized("listener");
            throw null;
        }
    }
}
