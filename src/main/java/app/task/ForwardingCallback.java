package app.task;

public final class ForwardingCallback extends BaseCallback {
    /**
     * The delegate's target must be a ViewController, or every event throws ClassCastException.
     */
    public final ChannelHolder_2 delegate;

    public ForwardingCallback(ChannelHolder_2 delegate) {
        this.delegate = delegate;
    }

    // Passes the event on to the controller held by the delegate.
    @Override
    public final void onEvent(app.core.CallbackEvent event) {
        ((ViewController) delegate.target).handleEvent(event);
    }
}
