// Stand-in for a Mobile Ads SDK internal task posted by MessageDispatcher.post2; not the real library.
package app.task;

/** Delivers the data to the dispatcher's PlaybackListener on the handler's thread. */
public final class DispatchTask implements Runnable {
    public final MessageDispatcher dispatcher;
    public final EventData data;

    public DispatchTask(MessageDispatcher dispatcher, EventData data) {
        this.dispatcher = dispatcher;
        this.data = data;
    }

    @Override
    public void run() {
        ((PlaybackListener) dispatcher.secondary).onEventData(data);
    }
}
