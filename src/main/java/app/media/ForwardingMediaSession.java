/*
 * Wraps another MediaSessionInterface and passes each overridden call straight to it, returning
 * the delegate's results unchanged and adding no state or logic of its own. The class and every
 * override are final, so forwarding cannot be changed by subclassing; different behavior means
 * wrapping a different delegate.
 */
package app.media;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import session.MediaSessionInterface;

public final class ForwardingMediaSession extends BaseMediaSession {
    /**
     * Set once in the constructor and non-null from then on; it is public, so callers can also
     * reach the wrapped session directly.
     */
    public final MediaSessionInterface delegate;

    public ForwardingMediaSession(MediaSessionInterface mediaSessionInterface) {
        // Fails at construction with a NullPointerException rather than on the first forwarded
        // call.
        Objects.requireNonNull(mediaSessionInterface, "null reference");
        this.delegate = mediaSessionInterface;
    }

    @Override
    public final void sendCommand(String value) {
        delegate.sendCommand(value);
    }

    @Override
    public final long getPosition() {
        return delegate.getPosition();
    }

    @Override
    public final void sendCustomAction(String first, String second, Bundle bundle) {
        delegate.sendCustomAction(first, second, bundle);
    }

    @Override
    public final List getPlaybackQueue(String first, String second) {
        return delegate.getPlaybackQueue(first, second);
    }

    @Override
    public final Map getOptions(String first, String second, boolean flag) {
        return delegate.getOptions(first, second, flag);
    }

    @Override
    public final String getPackageName() {
        return delegate.getPackageName();
    }

    @Override
    public final void setExtras(Bundle bundle) {
        delegate.setExtras(bundle);
    }

    @Override
    public final void sendMessage(String first, String second, Bundle bundle) {
        delegate.sendMessage(first, second, bundle);
    }

    @Override
    public final String getTitle() {
        return delegate.getTitle();
    }

    @Override
    public final String getSubtitle() {
        return delegate.getSubtitle();
    }

    @Override
    public final String getDescription() {
        return delegate.getDescription();
    }

    @Override
    public final void setTag(String value) {
        delegate.setTag(value);
    }

    @Override
    public final int getIndex(String value) {
        return delegate.getIndex(value);
    }
}
