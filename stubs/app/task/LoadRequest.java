// Stand-in for a Mobile Ads SDK internal ad-load request; not the real library.
package app.task;

public final class LoadRequest {
    public final LoadListener listener;

    public LoadRequest(LoadListener listener) {
        this.listener = listener;
    }
}
