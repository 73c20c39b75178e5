package app.main.tasks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selvinix.notificationsaver.MainActivity;

/**
 * Passes the reward of a shown rewarded ad to the listener.
 */
public final class AdCallbackHolder implements OnUserEarnedRewardListener {
    public final MainActivity.NotifyActionListener callback;

    public AdCallbackHolder(MainActivity.NotifyActionListener notifyActionListener) {
        callback = notifyActionListener;
    }

    /**
     * The shown ad reports its reward here; the listener takes it as confirmed.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        callback.onConfirm();
    }
}
