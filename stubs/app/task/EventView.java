// Stand-in for the Mobile Ads SDK's internal ad web view that receives named events; not the real library.
package app.task;

public interface EventView {
    int STATE = 0;

    /** Sends the event with its key/value pairs, key first. */
    void dispatchEvent(String event, String... keyValues);
}
