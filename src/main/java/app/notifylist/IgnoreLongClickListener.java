/*
 * Handles a long press on an ignore-list row by calling onIgnoreLongClicked on the adapter's
 * listener. The adapter, app data and holder are fixed at construction, while the listener is
 * looked up at press time.
 */
package app.notifylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notify.AppData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a long press with the package name and the holder's adapter position as the position
 * argument.
 * Returning true consumes the event.
 */
public final class IgnoreLongClickListener implements View.OnLongClickListener {
    public final IgnoreListAdapter adapter;
    public final AppData appData;
    public final IgnoreListAdapter.IgnoreViewHolder holder;

    public IgnoreLongClickListener(IgnoreListAdapter ignoreAdapter, AppData appData2, IgnoreListAdapter.IgnoreViewHolder holder) {
        this.adapter = ignoreAdapter;
        this.appData = appData2;
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        IgnoreListAdapter ignoreAdapter = this.adapter;
        AppData appData2 = this.appData;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(ignoreAdapter, "this$0");
        Intrinsics.checkNotNullParameter(appData2, "$appData");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        IgnoreListAdapter.IgnoreActionListener ignoreActionListener = ignoreAdapter.listener;
        if (ignoreActionListener != null) {
            // getAdapterPosition is evaluated now, so it reflects moves since binding. It returns
            // RecyclerView.NO_POSITION (-1) if the row has left the adapter's data, so the
            // receiver should check for that value.
            ignoreActionListener.onIgnoreLongClicked(appData2.packageName, viewHolder.getAdapterPosition());
            return true;
        }
        // Reached only when the adapter's listener was never set; the press throws instead of
        // being ignored.
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }
}
