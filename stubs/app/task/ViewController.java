// Stand-in for a Mobile Ads SDK internal controller of an ad view; not the real library.
package app.task;

public interface ViewController {
    void handleEvent(app.core.CallbackEvent event);
}
