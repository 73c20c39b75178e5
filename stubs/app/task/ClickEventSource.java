// Stand-in for a Mobile Ads SDK internal source of click events; not the real library.
package app.task;

public interface ClickEventSource {
}
