// Stand-in for a Mobile Ads SDK internal ad-load listener; not the real library.
package app.task;

public interface LoadListener {
    void notifyComplete();
}
