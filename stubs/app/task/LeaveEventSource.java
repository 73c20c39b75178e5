// Stand-in for a Mobile Ads SDK internal source of leave events; not the real library.
package app.task;

public interface LeaveEventSource {
}
