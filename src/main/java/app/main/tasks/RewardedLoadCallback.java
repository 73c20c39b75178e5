/*
 * Bridges a rewarded ad load to MainActivity. Both outcomes clear the busy flag the caller set
 * before loading, then report to the NotifyActionListener, and a loaded ad is shown over the
 * activity.
 */
package app.main.tasks;

import com.selvinix.notificationsaver.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final MainActivity activity;
    /**
     * Receives onCopy when an ad arrives and onDismiss when loading fails. The same listener is
     * handed on to the ad's show callback holder.
     */
    public final MainActivity.NotifyActionListener callback;

    public RewardedLoadCallback(MainActivity mainActivity, MainActivity.NotifyActionListener notifyActionListener) {
        super();
        activity = mainActivity;
        callback = notifyActionListener;
    }

    /**
     * A null ad fails checkNotNullParameter before busy is cleared; otherwise onCopy fires before
     * the ad is given the activity.
     */
    @Override
    public void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        activity.setBusy(false);
        callback.onCopy();
        // The activity is the host the ad is shown over.
        ad.show(activity, new AdCallbackHolder(callback));
    }

    /**
     * A failed load also clears busy, but reports onDismiss instead of onCopy.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        activity.setBusy(false);
        callback.onDismiss();
    }
}
