/*
 * Routes reward and video-playback callbacks to one RewardDispatcher, leaving the other event
 * sources to the superclass.
 */
package app.task;

public class AdSessionAdapter extends AdEventAdapter {
    public final RewardDispatcher dispatcher;

    public AdSessionAdapter(ClickEventSource clickEvents, ImpressionEventSource impressionEvents, LoadEventSource loadEvents, OpenEventSource openEvents, CloseEventSource closeEvents, LeaveEventSource leaveEvents, ResumeEventSource resumeEvents, AppEventSource appEvents, PauseEventSource pauseEvents, RewardDispatcher rewardDispatcher, ShowEventSource showEvents) {
        // The superclass takes resume, pause and app before show, with leave last, unlike this
        // constructor's order.
        super(clickEvents, impressionEvents, loadEvents, openEvents, closeEvents, resumeEvents, pauseEvents, appEvents, showEvents, leaveEvents);
        this.dispatcher = rewardDispatcher;
    }

    @Override
    public final void onFinished() {
        this.dispatcher.finish();
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        this.dispatcher.grantReward(rewardItem);
    }

    @Override
    public final void onPlaybackStarted() {
        // Start and completion send the same onVideoEvent, and each dispatcher listener is cast to
        // RewardListener.
        this.dispatcher.dispatch(listener -> ((RewardListener) listener).onVideoEvent());
    }

    @Override
    public final void onPlaybackCompleted() {
        this.dispatcher.dispatch(listener -> ((RewardListener) listener).onVideoEvent());
    }

    @Override
    public final void onRewardInfo(RewardInfo rewardInfo) {
        // Repackages the type and amount as a RewardItem so the info follows the onRewarded grant
        // path.
        this.dispatcher.grantReward(new RewardItem(rewardInfo.getType(), rewardInfo.getAmount()));
    }
}
