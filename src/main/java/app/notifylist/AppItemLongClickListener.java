/*
 * Reacts to a long press on an app-list row by calling onAppAddToIgnore on the adapter's listener.
 * The adapter, the bound app data and the row's holder are all fixed at construction, while the
 * listener itself is looked up only when the press happens.
 */
package app.notifylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notify.AppData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a long press to the adapter's listener with the package name and the holder's position
 * as the position argument.
 */
public final class AppItemLongClickListener implements View.OnLongClickListener {
    public final AppListAdapter adapter;
    public final AppData appData;
    public final AppListAdapter.AppViewHolder holder;

    public AppItemLongClickListener(AppListAdapter appAdapter, AppData appData2, AppListAdapter.AppViewHolder holder) {
        this.adapter = appAdapter;
        this.appData = appData2;
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AppListAdapter appAdapter = this.adapter;
        AppData appData2 = this.appData;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(appAdapter, "this$0");
        Intrinsics.checkNotNullParameter(appData2, "$appData");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        AppListAdapter.AppActionListener appActionListener = appAdapter.listener;
        if (appActionListener != null) {
            // The position is read from the holder at press time, not at bind time, so it reflects
            // moves made since binding. It is RecyclerView.NO_POSITION (-1) if the row is no
            // longer in the adapter's data.
            appActionListener.onAppAddToIgnore(appData2.packageName, viewHolder.getAdapterPosition());
            // Returning true marks the long press as consumed, so no ordinary click is also
            // delivered for the same gesture.
            return true;
        }
        // Reached only when no listener was ever assigned to the adapter; the press throws instead
        // of being ignored.
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }
}
