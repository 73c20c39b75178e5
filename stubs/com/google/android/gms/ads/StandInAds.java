// Part of the Mobile Ads stand-ins (the ads SDK is not served here): delivers load results on the
// main thread, as the SDK does, and opens the blank stand-in ad screen. Loads succeed unless a
// test has called failNextLoad().
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private static LoadAdError nextFailure;

    private StandInAds() {
    }

    /** Makes the next load report this error instead of an ad. Only tests call it. */
    public static void failNextLoad(LoadAdError error) {
        nextFailure = error;
    }

    public static <AdT> void deliver(AdLoadCallback<AdT> callback, AdT ad) {
        final LoadAdError failure = nextFailure;
        nextFailure = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                callback.onAdFailedToLoad(failure);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public static void showScreen(Activity activity) {
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
