// Stand-in for a Mobile Ads SDK internal (bundled media player) event payload; not the real library.
package app.task;

public interface EventData {
}
