// Stand-in for a Mobile Ads SDK internal source of app events; not the real library.
package app.task;

public interface AppEventSource {
}
