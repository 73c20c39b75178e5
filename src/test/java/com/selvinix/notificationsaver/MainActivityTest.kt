/*
 * Robolectric tests of how MainActivity starts. With notification listener access, it builds a
 * four-page pager whose tabs each select their page, and it starts ForegroundServiceV26. Without
 * access, a WelcomeFragment covers the screen and the "stopAdEndTime" preference moves about a
 * week ahead. Each test sets access before AppHost.launch(), because the activity reads it while
 * it is being created.
 */
package com.selvinix.notificationsaver

import android.content.Context
import android.content.res.Configuration
import app.ui.AppListFragment
import app.ui.CurrentNotifyListFragment
import app.ui.SearchFragment
import app.ui.SettingFragment
import app.welcome.WelcomeFragment
import com.selvinix.notificationsaver.service.ForegroundServiceV26
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = AppHost.reset()

    /**
     * A getter, so every read asks the application of the test that is running now.
     */
    private val preferences get() = AppHost.app.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)

    @Test
    fun launchShowsFourPagesAndEachTabSelectsItsPage() {
        AppHost.grantListenerAccess()
        val activity = AppHost.launch().get()
        val pager = activity.binding.mainPager
        assertEquals(4, pager.adapter!!.itemCount)
        val pages = listOf(CurrentNotifyListFragment::class, AppListFragment::class, SearchFragment::class, SettingFragment::class)
        // Pages are visited out of order and never twice in a row, so each click must change
        // currentItem for the wait to end.
        for (page in listOf(2, 0, 3, 1)) {
            activity.binding.tabClickerContainer.getChildAt(page).performClick()
            AppHost.settle({ pager.currentItem == page })
            assertEquals(page, pager.currentItem)
            // The tag "f" plus the position is the form ViewPager2's FragmentStateAdapter gives
            // its fragments when item ids equal positions.
            assertTrue(pages[page].isInstance(activity.supportFragmentManager.findFragmentByTag("f$page")))
        }
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.fullCoverContainer))
        // the resident service is started, as no receiver answered the broadcast
        assertEquals(ForegroundServiceV26::class.java.name, shadowOf(AppHost.app).nextStartedService.component!!.className)
    }

    @Test
    fun withoutListenerAccessTheWelcomeCoverShowsAndAdsPauseForAWeek() {
        AppHost.grantListenerAccess(false)
        val activity = AppHost.launch().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fullCoverContainer) is WelcomeFragment)
        // 6 * 86_400_000 ms is six days, so a pause of about a week passes while leaving a day of
        // slack.
        assertTrue(preferences.getLong("stopAdEndTime", 0) > System.currentTimeMillis() + 6 * 86_400_000L)
    }

    @Test
    fun configurationChangePushesTheAdPauseAndRestarts() {
        AppHost.grantListenerAccess()
        val activity = AppHost.launch().get()
        activity.onConfigurationChanged(Configuration(activity.resources.configuration))
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The pause must end at least 9 seconds after the check, and the restart is an explicit
        // new MainActivity intent.
        assertTrue(preferences.getLong("stopAdEndTime", 0) >= System.currentTimeMillis() + 9_000)
    }
}
