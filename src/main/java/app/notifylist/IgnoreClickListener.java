package app.notifylist;

import android.view.View;

import app.notify.AppData;

import runtime.NullChecks;

/**
 * Forwards a row click to the adapter's listener with only the package name. The listener must be
 * set, or the click throws.
 */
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
        NullChecks.checkParameter(ignoreAdapter, "this$0");
        NullChecks.checkParameter(appData2, "$appData");
        IgnoreListAdapter.IgnoreActionListener ignoreActionListener = ignoreAdapter.listener;
        if (ignoreActionListener != null) {
            ignoreActionListener.onIgnoreClicked(appData2.packageName);
        } else {
            NullChecks.throwUninitialized("listener");
            throw null;
        }
    }
}
