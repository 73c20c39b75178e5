// Stand-in for the Mobile Ads SDK's internal ad event adapter; not the real library.
package app.task;

/** Holds the ad's event sources; the callbacks do nothing unless overridden. */
public abstract class AdEventAdapter {
    public final ClickEventSource clickEvents;
    public final ImpressionEventSource impressionEvents;
    public final LoadEventSource loadEvents;
    public final OpenEventSource openEvents;
    public final CloseEventSource closeEvents;
    public final ResumeEventSource resumeEvents;
    public final PauseEventSource pauseEvents;
    public final AppEventSource appEvents;
    public final ShowEventSource showEvents;
    public final LeaveEventSource leaveEvents;

    public AdEventAdapter(ClickEventSource clickEvents, ImpressionEventSource impressionEvents, LoadEventSource loadEvents, OpenEventSource openEvents, CloseEventSource closeEvents, ResumeEventSource resumeEvents, PauseEventSource pauseEvents, AppEventSource appEvents, ShowEventSource showEvents, LeaveEventSource leaveEvents) {
        this.clickEvents = clickEvents;
        this.impressionEvents = impressionEvents;
        this.loadEvents = loadEvents;
        this.openEvents = openEvents;
        this.closeEvents = closeEvents;
        this.resumeEvents = resumeEvents;
        this.pauseEvents = pauseEvents;
        this.appEvents = appEvents;
        this.showEvents = showEvents;
        this.leaveEvents = leaveEvents;
    }

    public void onFinished() {
    }

    public void onRewarded(RewardItem rewardItem) {
    }

    public void onPlaybackStarted() {
    }

    public void onPlaybackCompleted() {
    }

    public void onRewardInfo(RewardInfo rewardInfo) {
    }
}
