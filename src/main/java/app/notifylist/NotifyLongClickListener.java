/*
 * Forwards a long press on a notification row to the adapter's NotifyListener as onItemLongClick,
 * passing the uuid of the NotifyData captured at construction.
 */
package app.notifylist;

import android.view.View;

import app.notify.NotifyData;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyLongClickListener implements View.OnLongClickListener {
    public final NotifyListAdapter adapter;
    public final NotifyData notifyData;

    public NotifyLongClickListener(NotifyListAdapter notifyAdapter, NotifyData notifyData2) {
        this.adapter = notifyAdapter;
        this.notifyData = notifyData2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        NotifyListAdapter notifyAdapter = this.adapter;
        NotifyData notifyData2 = this.notifyData;
        Intrinsics.checkNotNullParameter(notifyAdapter, "this$0");
        Intrinsics.checkNotNullParameter(notifyData2, "$notifyData");
        NotifyListAdapter.NotifyListener notifyListener = notifyAdapter.listener;
        if (notifyListener != null) {
            notifyListener.onItemLongClick(notifyData2.uuid);
            // Returning true consumes the long press, so the row's click handler does not also
            // fire for the same gesture.
            return true;
        }
        // Reached only when the adapter's listener was never assigned; the press throws rather
        // than being dropped.
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }
}
