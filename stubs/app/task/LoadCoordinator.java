// Stand-in for a Mobile Ads SDK internal ad-load coordinator; not the real library.
package app.task;

public interface LoadCoordinator {
    void proceed();
}
