// Stand-in for a Mobile Ads SDK internal rewarded-ad listener; not the real library.
package app.task;

public interface RewardListener {
    void onVideoEvent();
}
