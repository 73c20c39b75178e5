// Stand-in for a Mobile Ads SDK internal source of impression events; not the real library.
package app.task;

public interface ImpressionEventSource {
}
