// Stand-in for Google Mobile Ads' AppOpenAd (the ads SDK is not served here): a load reports an ad
// on the main thread, and showing it opens the blank stand-in ad screen.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        // Ignores every argument but the callback; the SDK's load requests an ad for the unit over
        // the network.
        StandInAds.deliver(loadCallback, new AppOpenAd());
    }

    public void show(Activity activity) {
        StandInAds.showScreen(activity);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
