/*
 * Click handlers for the recommend-ad page: the card starts the text animation and a rewarded ad
 * load, and the cancel text dismisses the page.
 */
package app.ui

import android.animation.ObjectAnimator
import android.view.View
import app.main.tasks.RewardedLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The card: the text drops away and comes back as the loading text while the rewarded ad loads;
 * touches stay blocked until the load reports back.
 */
class BackgroundClickListener(private val fragment: RecommendAdFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Slides the play text 40 px down over 250 ms.
        ObjectAnimator.ofFloat(fragment.binding.recommendAdPlayText, "translationY", 40f).apply {
            duration = 250L
            addListener(LoadingAnimListener(fragment.binding, fragment, 1000L))
        }.start()
        val mainActivity = fragment.mainActivity
        // Cleared again by RewardedLoadCallback on both load and failure, which also report to
        // AdResultListener.
        mainActivity.setBusy(true)
        RewardedAd.load(mainActivity, "YOUR_AD_UNIT_ID", mainActivity.adRequest,
            RewardedLoadCallback(mainActivity, AdResultListener(fragment)))
    }
}

/** The cancel text: closes the page without an ad. */
class CancelClickListener(private val fragment: RecommendAdFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.dismissAd()
}
