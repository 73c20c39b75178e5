// Stand-in for a Mobile Ads SDK internal source of pause events; not the real library.
package app.task;

public interface PauseEventSource {
}
