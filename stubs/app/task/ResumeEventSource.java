// Stand-in for a Mobile Ads SDK internal source of resume events; not the real library.
package app.task;

public interface ResumeEventSource {
}
