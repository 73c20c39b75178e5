// Stand-in for a Mobile Ads SDK internal pending signal; not the real library.
package app.task;

public interface PendingSignal {
    void resolve();
}
