// Stand-in for a Mobile Ads SDK internal ad-load task; not the real library.
package app.task;

public final class AdLoadTask {
    public final LoadRequest request;

    public AdLoadTask(LoadRequest request) {
        this.request = request;
    }
}
