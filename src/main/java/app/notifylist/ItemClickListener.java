/*
 * Turns a tap on a row of the app-name list into a call to that adapter's listener, passing the
 * tapped notification's uuid. onClick only delegates to the static handler, which holds the logic.
 */
package app.notifylist;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.notify.NotifyData;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final NotifyWithAppNameAdapter adapter;
    public final NotifyData notifyData;

    public ItemClickListener(NotifyWithAppNameAdapter adapter, NotifyData notifyData) {
        this.adapter = adapter;
        this.notifyData = notifyData;
    }

    @Override
    public final void onClick(View view) {
        handleItemClick(adapter, notifyData);
    }

    /**
     * The listener is looked up on each tap, so it must be set on the adapter before the first
     * tap; a null listener throws UninitializedPropertyAccessException.
     */
    public static final void handleItemClick(
        @NotNull NotifyWithAppNameAdapter adapter,
        @NotNull NotifyData notifyData
    ) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(notifyData, "$notifyData");
        NotifyWithAppNameAdapter.NotifyListener listener = adapter.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        listener.onItemClick(notifyData.uuid);
    }
}
