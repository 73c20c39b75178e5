// Stand-in for a Mobile Ads SDK internal callback base; not the real library.
package app.task;

public abstract class BaseCallback {
    public abstract void onEvent(app.core.CallbackEvent event);
}
