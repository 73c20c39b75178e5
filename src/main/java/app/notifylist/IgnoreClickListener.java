/*
 * Forwards a tap on an ignore-list row to the adapter's IgnoreActionListener, passing that row's
 * package name. The listener is read from the adapter on each tap, so it can be set after binding.
 * A tap while it is still null throws the uninitialized-property exception instead.
 */
package app.notifylist;

import android.view.View;

import app.notify.AppData;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreClickListener implements View.OnClickListener {
    public final IgnoreListAdapter adapter;
    public final AppData appData;

    public IgnoreClickListener(IgnoreListAdapter ignoreAdapter, AppData appData2) {
        this.adapter = ignoreAdapter;
        this.appData = appData2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IgnoreListAdapter ignoreAdapter = this.adapter;
        AppData appData2 = this.appData;
        Intrinsics.checkNotNullParameter(ignoreAdapter, "this$0");
        Intrinsics.checkNotNullParameter(appData2, "$appData");
        IgnoreListAdapter.IgnoreActionListener ignoreActionListener = ignoreAdapter.listener;
        if (ignoreActionListener != null) {
            ignoreActionListener.onIgnoreClicked(appData2.packageName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
