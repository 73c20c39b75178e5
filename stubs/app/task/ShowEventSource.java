// Stand-in for a Mobile Ads SDK internal source of show events; not the real library.
package app.task;

public interface ShowEventSource {
}
