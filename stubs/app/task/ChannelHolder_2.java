// Stand-in for a Mobile Ads SDK internal holder of a callback target; not the real library.
package app.task;

public final class ChannelHolder_2 {
    /** A ViewController for ForwardingCallback. */
    public Object target;
}
