/*
 * Drives the welcome cover that the activity shows over its pages while listener access is
 * missing. One test goes from the start page through the permission page to closing; the other
 * covers the theme page's buttons. The cover is found in the full-cover container and its pages by
 * ViewPager2 fragment tags, and each step waits with AppHost.settle for the page or state to
 * arrive. Closing the flow with access posts tutorial notification 101, which the app's own
 * listener then saves.
 */
package com.selvinix.notificationsaver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.welcome.WelcomeFragment
import app.welcome.WelcomeThemeFragment
import app.welcome.WelcomePermissionFragment
import app.welcome.WelcomeStartFragment
import com.selvinix.notificationsaver.tool.NotificationListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Before
    fun setUp() {
        AppHost.reset()
        // Access is denied, so the welcome cover is shown at launch.
        AppHost.grantListenerAccess(false)
    }

    @After
    fun tearDown() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private val preferences get() = AppHost.app.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)

    /**
     * as? gives null once the cover has been removed, which the tests wait for.
     */
    private fun welcome(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fullCoverContainer) as? WelcomeFragment

    /** The welcome pager's page at a position, as ViewPager2's FragmentStateAdapter tags it. */
    private fun page(activity: MainActivity, position: Int) =
        welcome(activity)!!.childFragmentManager.findFragmentByTag("f$position")

    private val notificationManager get() = AppHost.app.getSystemService(NotificationManager::class.java)

    @Test
    fun startPageLeadsToThePermissionPageWhoseGrantClosesTheCoverAndPostsTheTutorial() {
        val controller = AppHost.launch()
        val activity = controller.get()
        val cover = welcome(activity)!!
        val pager = cover.binding.welcomeViewPager
        assertEquals(0, pager.currentItem)
        // Swiping is off, so only the page buttons move the pager.
        assertFalse(pager.isUserInputEnabled)
        val start = page(activity, 0) as WelcomeStartFragment
        assertTrue(start.isResumed)

        // the policy button opens the policy page in the browser
        start.requireView().findViewById<View>(R.id.welcome_policy_button).performClick()
        // The policy button starts a view intent for the privacy policy URL string.
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), policy.data)

        // start moves to the permission page
        start.requireView().findViewById<View>(R.id.welcome_start_button).performClick()
        // The start button moves to position 1; the wait covers that page being resumed.
        AppHost.settle({ page(activity, 1)?.isResumed == true })
        val permission = page(activity, 1) as WelcomePermissionFragment
        assertTrue(permission.isResumed)
        assertEquals(1, pager.currentItem)

        // its button opens the system's notification-listener settings
        permission.requireView().findViewById<View>(R.id.welcome_permission_open_setting_btn).performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // a resume without access keeps the cover
        controller.pause().resume()
        // A fixed wait of 800 ms, since nothing should change: the cover must stay and
        // notification 101 must not be posted.
        AppHost.settle(millis = 800)
        assertNotNull(welcome(activity))
        assertNull(notificationManager.activeNotifications.firstOrNull { it.id == 101 })

        // granted in the system's settings: back in the app, the cover closes
        AppHost.grantListenerAccess(true)
        // Access is checked on resume, so a pause and resume after granting closes the cover.
        controller.pause().resume()
        AppHost.settle({ welcome(activity) == null })
        assertNull(welcome(activity))

        // the tutorial notification follows the closed flow, and the listener saves it
        AppHost.settle({ shadowOf(notificationManager).getNotification(101) != null })
        val tutorial = shadowOf(notificationManager).getNotification(101)
        assertNotNull(tutorial)
        // Posted on the "tutorial" channel; "android.title" is the extras key behind
        // Notification.EXTRA_TITLE.
        assertEquals("tutorial", tutorial.channelId)
        assertEquals(activity.getString(R.string.tutorial_notify_title), tutorial.extras.getCharSequence("android.title").toString())
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial.contentIntent).savedIntent.component!!.className)

        val pkg = activity.packageName
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        // The listener is called directly with the tutorial under the app's own package, as the
        // system would.
        listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 101, null, Process.myUid(), 0, 0,
            tutorial, Process.myUserHandle(), System.currentTimeMillis()))
        AppHost.settle({ AppHost.stored(pkg) > 0 }, 10_000)
        // Exactly one row: the app saves its own tutorial notification.
        assertEquals(1, AppHost.stored(pkg))

        // the pager underneath is usable
        activity.binding.tabClickerContainer.getChildAt(3).performClick()
        AppHost.settle({ activity.binding.mainPager.currentItem == 3 })
        assertEquals(3, activity.binding.mainPager.currentItem)
        val list = activity.notifyFragment.binding.currentNotifyListRecyclerView
        AppHost.settle({ list.adapter != null })
        assertNotNull(list.adapter)

        // the settings' tutorial button posts it again
        notificationManager.cancelAll()
        // Posting does not depend on the welcome flow: after all notifications are cleared, the
        // settings button alone brings 101 back.
        activity.settingFragment.binding.settingTutorialButton.performClick()
        assertNotNull(shadowOf(notificationManager).getNotification(101))
    }

    @Test
    fun themePageButtonsStoreTheChoiceAndCloseTheFlow() {
        // Each choice is checked from a fresh state, with a reset and a new launch on every pass.
        for (dark in listOf(true, false)) {
            AppHost.reset()
            val activity = AppHost.launch().get()
            val cover = welcome(activity)!!
            // nothing in the flow moves there: show the theme page as a user would find it
            cover.binding.welcomeViewPager.currentItem = 2
            AppHost.settle({ page(activity, 2)?.isResumed == true })
            val theme = page(activity, 2) as WelcomeThemeFragment
            (if (dark) theme.binding.welcomeThemeDarkBtn else theme.binding.welcomeThemeLightBtn).performClick()
            // Either button closes the whole cover.
            AppHost.settle({ welcome(activity) == null })
            assertNull(welcome(activity))
            // The default is the opposite of the expected value, so a missing key fails.
            assertEquals(dark, preferences.getBoolean("prefKeyDarkThemeBoolean", !dark))
            // the fade's end applies the choice
            AppHost.settle({ AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM })
            assertEquals(if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
            // Without this, the next pass's wait for a mode other than follow-system would pass at
            // once on the mode left by this one.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
