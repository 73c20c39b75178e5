/*
 * Turns a long press on a row of the app-name list into a call to that adapter's listener, passing
 * the pressed notification's uuid. onLongClick delegates to the static handler and returns its
 * result.
 */
package app.notifylist;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.notify.NotifyData;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final NotifyWithAppNameAdapter adapter;
    public final NotifyData notifyData;

    public ItemLongClickListener(NotifyWithAppNameAdapter adapter, NotifyData notifyData) {
        this.adapter = adapter;
        this.notifyData = notifyData;
    }

    @Override
    public final boolean onLongClick(View view) {
        return handleItemLongClick(adapter, notifyData);
    }

    public static final boolean handleItemLongClick(
            @NotNull NotifyWithAppNameAdapter adapter,
            @NotNull NotifyData notifyData
    ) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(notifyData, "$notifyData");
        // The listener is read on each press, so the adapter's listener must be assigned first; if
        // it is null, an exception is thrown before anything is reported.
        NotifyWithAppNameAdapter.NotifyListener listener = adapter.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        listener.onItemLongClick(notifyData.uuid);
        // Returning true marks the long press as consumed, so the view does not also report it as
        // a click.
        return true;
    }
}
