/*
 * Runnable that reports a window focus change to an EventView as a windowFocusChanged event.
 */
package app.task;

public final class WindowFocusTask implements Runnable {
    public final EventView view;
    public final boolean hasFocus;

    public WindowFocusTask(EventView view, boolean hasFocus) {
        this.view = view;
        this.hasFocus = hasFocus;
    }

    @Override
    public final void run() {
        // The focus flag is sent as the string "true" or "false".
        this.view.dispatchEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(this.hasFocus));
    }
}
