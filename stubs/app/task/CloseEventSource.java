// Stand-in for a Mobile Ads SDK internal source of close events; not the real library.
package app.task;

public interface CloseEventSource {
}
