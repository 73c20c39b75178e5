/*
 * Handles a tap on one app-list row by passing that row's package name and the tapped view to the
 * adapter's action listener. The listener is read from the adapter at tap time, so it can be
 * assigned after the row is bound, but it must be set before any tap.
 */
package app.notifylist;

import android.view.View;

import app.notify.AppData;

import kotlin.jvm.internal.Intrinsics;

public final class AppItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppData appData;

    public AppItemClickListener(AppListAdapter appAdapter, AppData appData2) {
        this.adapter = appAdapter;
        this.appData = appData2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppListAdapter appAdapter = this.adapter;
        AppData appData2 = this.appData;
        Intrinsics.checkNotNullParameter(appAdapter, "this$0");
        Intrinsics.checkNotNullParameter(appData2, "$appData");
        // If the adapter's listener is still null here, the uninitialized-property exception below
        // is thrown and the tap is not forwarded.
        AppListAdapter.AppActionListener appActionListener = appAdapter.listener;
        if (appActionListener != null) {
            String str = appData2.packageName;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            appActionListener.onAppClicked(str, view);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }
}
