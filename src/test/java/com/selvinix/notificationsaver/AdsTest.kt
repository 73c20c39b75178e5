/*
 * Drives the app's ad flow from launch under Robolectric: first and later starts, the
 * recommendation page's rewarded-ad card, its cancel button, the stop-ad card in settings, and
 * failed loads. Each test begins from a reset AppHost with listener access, Wi-Fi and one stored
 * chat notification, then launches MainActivity. It waits with AppHost.settle on conditions read
 * from views, activity fields and shared preferences. The keys canRecommendAd, recommendAdCount
 * and stopAdEndTime carry state between launches, and tests seed them to choose a path.
 */
package com.selvinix.notificationsaver

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.ui.RecommendAdFragment
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.StandInAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * A week in milliseconds: 7 days of 86,400,000 ms each.
 */
private const val WEEK = 604_800_000L

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Read afresh on each use, so it follows the application of the running test.
     */
    private val preferences get() = AppHost.app.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        AppHost.reset()
        StandInAds.failNextLoad(null)
        AppHost.grantListenerAccess()
        // the active network is Wi-Fi
        val cm = AppHost.app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // One stored chat notification gives the recent list something to show.
        AppHost.post("com.example.chat", 1, "Hello", "first message", label = "Chat")
    }

    private fun page(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.adRecommendContainer) as RecommendAdFragment?

    /** The recent list is attached once the ad wait is over, with its ad notice gone. */
    private fun listShown(activity: MainActivity): Boolean {
        val binding = activity.notifyFragment.binding
        // An attached adapter is not enough on its own: the loading ad notice must also be gone.
        return binding.currentNotifyListRecyclerView.adapter != null &&
            binding.currentNotifyListLoadingAdText.visibility == View.GONE
    }

    private fun adScreenStarted(activity: MainActivity): Boolean =
        shadowOf(activity).nextStartedActivity?.component?.className == AdActivity::class.java.name

    private fun touchable(activity: MainActivity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0

    /**
     * The card's click: touches are blocked until the rewarded ad's load reports back; a loaded ad is
     * shown on the ad screen. Returns whether that screen opened.
     */
    private fun clickCard(controller: ActivityController<MainActivity>, fragment: RecommendAdFragment): Boolean {
        fragment.binding.recommendAdBackground.performClick()
        // Checked straight after the click, before the load can report back.
        assertFalse(touchable(controller.get()))
        AppHost.settle({ touchable(controller.get()) }, 3000)
        val started = adScreenStarted(controller.get())
        // the ad screen covers the app until the user closes it with back
        if (started) controller.pause().stop().restart().resume()
        return started
    }

    /** Runs the main looper's clock past the card's longest animation (5 s). */
    private fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

    @Test
    fun firstStartShowsTheRecommendationPageAndALaterOneAnAppOpenAd() {
        val first = AppHost.launch()
        // On a first start the recommendation page is added and no ad screen opens.
        assertNotNull(page(first.get()))
        assertFalse(adScreenStarted(first.get()))
        // The default true is read back as false only once the app has written the flag.
        assertFalse(preferences.getBoolean("canRecommendAd", true))
        AppHost.settle({ listShown(first.get()) }, 5000)
        assertTrue(listShown(first.get()))
        first.pause().stop().destroy()

        val later = AppHost.launch()
        val activity = later.get()
        assertNull(page(activity))
        // The second launch asks for an app-open ad within 3 s; that ad opens the ad screen and is
        // counted once.
        AppHost.settle({ activity.adRequested }, 3000)
        assertTrue(adScreenStarted(activity))
        assertEquals(1, preferences.getInt("recommendAdCount", -1))
        AppHost.settle({ listShown(activity) }, 5000)
        assertTrue(listShown(activity))
        // A loaded ad leaves no refresh pending, unlike the failed load in failedLoads.
        assertFalse(activity.pendingRefresh)
    }

    @Test
    fun everyThirdAppOpenAdAllowsTheRecommendationPageAgain() {
        // Two ads are counted already, so this launch's ad is the third.
        preferences.edit().putBoolean("canRecommendAd", false).putInt("recommendAdCount", 2).commit()
        val activity = AppHost.launch().get()
        AppHost.settle({ activity.adRequested }, 3000)
        assertTrue(preferences.getBoolean("canRecommendAd", false))
        // The third ad turns the flag back on and restarts the count at 0.
        assertEquals(0, preferences.getInt("recommendAdCount", -1))
    }

    @Test
    fun theCardPlaysTheRewardedAdAndTheRewardPausesAdsForAWeek() {
        val controller = AppHost.launch()
        val activity = controller.get()
        val fragment = page(activity)!!
        // Taken before the click, so the end time can be bounded from below.
        val before = System.currentTimeMillis()
        assertTrue(clickCard(controller, fragment))
        // The reward sets the pause to end at least a week after the click.
        assertTrue(preferences.getLong("stopAdEndTime", 0) >= before + WEEK)
        assertTrue(touchable(activity))
        // the success mark plays and the page closes
        AppHost.settle({ !fragment.isAdded }, 5000)
        assertEquals(activity.getString(R.string.common_success), fragment.binding.recommendAdPlayText.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.recommendAdSuccess.visibility)
        assertEquals(1f, fragment.binding.recommendAdSuccess.targetPosition)
        assertEquals(View.GONE, fragment.binding.recommendAdFailed.visibility)
        assertFalse(fragment.isAdded)

        // the stop-ad card shows the new pause and, after the reward, runs its marker up to it
        activity.binding.tabClickerContainer.getChildAt(3).performClick()
        AppHost.settle({ activity.settingFragment.isResumed })
        assertFalse(activity.dialogShown)
        animate()
        val card = activity.settingFragment.binding
        // A week is 168 h; with some time gone since the reward, the whole hours left round down
        // to 167.
        assertEquals("167H", card.settingDeleteAdRemainTime.text.toString())
        // Just after the reward, progress is near 100 percent of a week.
        assertTrue(card.settingDeleteAdProgress.progress >= 99)
        assertTrue(card.settingDeleteAdMotionLayout.targetPosition > 0.99f)
    }

    @Test
    fun cancelClosesThePageWithoutAPause() {
        val activity = AppHost.launch().get()
        val fragment = page(activity)!!
        fragment.binding.recommendAdCancelText.performClick()
        AppHost.settle({ !fragment.isAdded }, 2000)
        assertFalse(fragment.isAdded)
        // Cancel sets no pause, so no ad-free time remains.
        assertEquals(0L, activity.adStopRemaining)
    }

    @Test
    fun theStopAdCardShowsTheTimeLeft() {
        // 5 h 10 min, which is 18,600,000 ms from now.
        preferences.edit().putLong("stopAdEndTime", System.currentTimeMillis() + 5 * 3_600_000L + 600_000L).commit()
        val activity = AppHost.launch().get()
        activity.binding.tabClickerContainer.getChildAt(3).performClick()
        AppHost.settle({ activity.settingFragment.isResumed })
        animate()
        val card = activity.settingFragment.binding
        // Only whole hours are shown: 5 of the 5 h 10 min.
        assertEquals("5H", card.settingDeleteAdRemainTime.text.toString())
        // 310 min of a week's 10,080 min is 3.08 percent, shown as 3.
        assertEquals(3, card.settingDeleteAdProgress.progress)
        // the marker runs down from full to the time left (5 h 10 min of a week)
        assertEquals(0.031f, card.settingDeleteAdMotionLayout.targetPosition, 0.001f)
    }

    @Test
    fun failedLoads() {
        // the app-open ad fails: the lists still appear and a refresh is pending
        preferences.edit().putBoolean("canRecommendAd", false).commit()
        StandInAds.failNextLoad(LoadAdError(3, "No fill"))
        val controller = AppHost.launch()
        val activity = controller.get()
        AppHost.settle({ listShown(activity) }, 5000)
        assertTrue(activity.pendingRefresh)
        assertFalse(adScreenStarted(activity))

        // the settings' figure opens the recommendation page; the rewarded ad fails to load
        activity.binding.tabClickerContainer.getChildAt(3).performClick()
        AppHost.settle({ activity.binding.mainPager.currentItem == 3 })
        activity.settingFragment.binding.motionMan.performClick()
        AppHost.settle({ page(activity) != null })
        val fragment = page(activity)!!
        // Queued after the page opens, so it hits the rewarded load and not an earlier one.
        StandInAds.failNextLoad(LoadAdError(3, "No fill"))
        assertFalse(clickCard(controller, fragment))
        // Touch comes back after a failed load as well, which clickCard waited for.
        assertTrue(touchable(activity))
        AppHost.settle({ !fragment.isAdded }, 5000)
        assertEquals(activity.getString(R.string.common_failed), fragment.binding.recommendAdPlayText.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.recommendAdFailed.visibility)
        assertEquals(1f, fragment.binding.recommendAdFailed.targetPosition)
        assertFalse(fragment.isAdded)
        assertEquals(0L, activity.adStopRemaining)
    }
}
