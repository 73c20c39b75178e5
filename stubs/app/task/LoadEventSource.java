// Stand-in for a Mobile Ads SDK internal source of load events; not the real library.
package app.task;

public interface LoadEventSource {
}
