// Stand-in for a Mobile Ads SDK internal releasable object; not the real library.
package app.task;

public interface Releasable {
    void release();
}
