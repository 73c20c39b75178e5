// Stand-in for the Mobile Ads SDK's internal runtime state; not the real library.
package app.task;

public final class RuntimeState {
    public static final RuntimeState instance = new RuntimeState();

    public volatile boolean active;

    private RuntimeState() {
    }
}
