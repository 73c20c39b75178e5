/*
 * Handles the outcome of an app-open ad load for the activity. A loaded ad is shown and a load
 * counter kept in preferences is advanced, while a failed load flags the activity for a pending
 * refresh; both outcomes set adRequested.
 */
package app.main.tasks;

import android.content.SharedPreferences;

import com.selvinix.notificationsaver.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class RecommendAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final MainActivity activity;


    public RecommendAdLoadCallback(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    /**
     * Shows the ad first, then sets adRequested and advances the counter.
     */
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ad.show(activity);
        activity.adRequested = true;
        SharedPreferences sharedPreferences = activity.preferences;
        if (sharedPreferences != null) {
            // i is the value written back below, 0 after a reset and otherwise the new count; a
            // stored 1 becomes 2, while a stored 2 reaches 3 and stores 0.
            int i = 0;
            int count = sharedPreferences.getInt("recommendAdCount", 0) + 1;
            // Every third load allows recommending again and resets the counter.
            if (count >= 3) {
                SharedPreferences sharedPreferences2 = activity.preferences;
                if (sharedPreferences2 != null) {
                    sharedPreferences2.edit().putBoolean("canRecommendAd", true).putInt("recommendAdCount", 0).apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
            } else {
                i = count;
            }
            // In the reset case this writes 0 again, repeating the earlier put.
            SharedPreferences sharedPreferences3 = activity.preferences;
            if (sharedPreferences3 != null) {
                sharedPreferences3.edit().putInt("recommendAdCount", i).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // A failed load shows nothing and leaves the counter untouched.
        activity.pendingRefresh = true;
        activity.adRequested = true;
    }
}
