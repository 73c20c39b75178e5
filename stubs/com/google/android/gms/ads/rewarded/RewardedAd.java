// Stand-in for Google Mobile Ads' RewardedAd (the ads SDK is not served here): a load reports an ad
// on the main thread; showing it opens the blank stand-in ad screen and reports the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            RewardedAdLoadCallback loadCallback) {
        StandInAds.deliver(loadCallback, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandInAds.showScreen(activity);
        // Reports a fixed reward of 1 as soon as the screen opens; the SDK calls this listener
        // only when the user earns the reward, with the amount and type set for the ad unit.
        listener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        });
    }
}
