/*
 * Holds two untyped slots whose meaning depends on the constructor: a byte buffer with a data
 * stream over it, a Handler with a playback listener, or only a service binding.
 */
package app.task;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Objects;

import app.service.ServiceBinding;

public final class MessageDispatcher implements EventAction {
    public Object primary;
    public final Object secondary;

    public MessageDispatcher() {
        this.primary = new ByteArrayOutputStream(512);
        this.secondary = new DataOutputStream((ByteArrayOutputStream)this.primary);
    }

    public MessageDispatcher(Handler handler, PlaybackListener listener) {
        this.primary = (Handler)Objects.requireNonNull(handler);
        this.secondary = listener;
    }

    public MessageDispatcher(ServiceBinding binding) {
        this.secondary = binding;
    }

    /**
     * Needs the Handler constructor, and posts a DispatchTask carrying this dispatcher and the
     * data to that handler.
     */
    public void post2(EventData data) {
        ((Handler)this.primary).post(new DispatchTask(this, data));
    }

    /**
     * Passes both slots as strings to the listener's onAppEvent.
     */
    @Override
    public void invoke(Object obj) {
        ((AppEventListener)obj).onAppEvent((String)this.primary, (String)this.secondary);
    }
}
