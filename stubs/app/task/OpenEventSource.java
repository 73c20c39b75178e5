// Stand-in for a Mobile Ads SDK internal source of open events; not the real library.
package app.task;

public interface OpenEventSource {
}
