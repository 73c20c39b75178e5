/*
 * Forwards a tap on a notification row to the adapter's NotifyListener as onItemClick, passing the
 * uuid of the NotifyData captured at construction. The listener is read at tap time, and if it is
 * still null the uninitialized-property exception is thrown instead.
 */
package app.notifylist;

import android.view.View;

import app.notify.NotifyData;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(notifyAdapter, "this$0");
        Intrinsics.checkNotNullParameter(notifyData2, "$notifyData");
        NotifyListAdapter.NotifyListener notifyListener = notifyAdapter.listener;
        if (notifyListener != null) {
            notifyListener.onItemClick(notifyData2.uuid);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
