// Stand-in for Google Mobile Ads' AdLoadCallback (the ads SDK is not served here): no real ad, key or network.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
