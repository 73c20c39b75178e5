// Stand-in for the Mobile Ads SDK's internal listener action; not the real library.
package app.task;

/** An action applied to one listener. */
public interface EventAction {
    void invoke(Object listener);
}
