/*
 * Checks each settings control against what it changes elsewhere: shared preferences, the night
 * mode, database rows, page 0's delete flow, page 1's ignore action and the notification manager.
 * Tests launch the real activity with listener access and switch pages through the tab bar. They
 * wait on conditions with AppHost.settle before asserting, because lists, dialogs and snackbars
 * arrive after the click. Dialogs are looked up in the activity's dialog container, and snackbars
 * by walking the window's views, so the checks see what a user would see.
 */
package com.selvinix.notificationsaver

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.ui.MyDialogFragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.selvinix.notificationsaver.tool.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.android.controller.ActivityController

/** Page 3: the settings switches, retention, the ignore list, the count, tutorial and licences buttons. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val mail = "com.example.mail"
    private val chat = "com.example.chat"
    /**
     * A getter, so each read fetches the preferences file the app writes to, named
     * "defaultSharedPreferences".
     */
    private val preferences get() = AppHost.app.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)

    @Before
    fun setUp() = AppHost.reset()

    /**
     * Access is granted before launch; WelcomeTest shows that without it the welcome cover stays
     * over the pages.
     */
    private fun launch(): ActivityController<MainActivity> {
        AppHost.grantListenerAccess()
        return AppHost.launch()
    }

    private fun openPage(activity: MainActivity, page: Int) {
        activity.binding.tabClickerContainer.getChildAt(page).performClick()
        // Waits until the pager reports the page, so that page's fragment exists before it is
        // used.
        AppHost.settle({ activity.binding.mainPager.currentItem == page })
    }

    private fun settings(activity: MainActivity) = activity.settingFragment.binding

    /**
     * Null when the container is empty; the nullable cast lets callers wait for a dialog to close.
     */
    private fun dialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.dialogContainer) as MyDialogFragment?

    private fun dialogView(activity: MainActivity): View {
        // The dialog's view appears only after its fragment transaction runs, hence the wait.
        AppHost.settle({ dialog(activity)?.view != null })
        return dialog(activity)!!.requireView()
    }

    private fun continueDialog(activity: MainActivity) =
        dialogView(activity).findViewById<View>(R.id.my_dialog_continue_btn).performClick()

    /** The texts of the snackbars now in the window. */
    private fun snackbars(activity: MainActivity): List<String> {
        val found = ArrayList<String>()
        // Walks the whole view tree depth-first from the decor view and collects every view with
        // the Material snackbar text id. Several snackbars therefore show up as several entries.
        fun walk(view: View) {
            if (view.id == com.google.android.material.R.id.snackbar_text) found.add((view as TextView).text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /**
     * Reads the app row off the main thread; the !! makes a missing row fail the test at once.
     */
    private fun isIgnored(pkg: String) = runBlocking(Dispatchers.IO) { AppHost.database().appDataDao().findByPackageName(pkg)!!.isIgnored }

    @Test
    fun darkThemeSwitchIsStoredAndApplied() {
        val activity = launch().get()
        openPage(activity, 3)
        assertFalse(settings(activity).settingsDarkThemeSwitch.isChecked)
        // One click both stores the choice and switches the process-wide night mode.
        settings(activity).settingsDarkThemeSwitch.performClick()
        AppHost.settle()
        assertTrue(preferences.getBoolean("prefKeyDarkThemeBoolean", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the app handles uiMode itself: the activity restarts in the night configuration
        assertTrue(activity.isFinishing)
        // The restart is built from the intent the finishing activity started, as the system would
        // deliver it.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Masking uiMode keeps only the night bits, which must read night after the restart.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, restarted.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        AppHost.settle()
        openPage(restarted, 3)
        assertTrue(settings(restarted).settingsDarkThemeSwitch.isChecked)
        // Switching back off writes false; reading with a default of true makes a missing key
        // fail.
        settings(restarted).settingsDarkThemeSwitch.performClick()
        assertFalse(preferences.getBoolean("prefKeyDarkThemeBoolean", true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun confirmDeleteSwitchDecidesWhetherPage0Asks() {
        // Two rows, so one can be deleted and one must remain.
        for (i in 1..2) AppHost.post(mail, i, "Mail $i", label = "Mail")
        val activity = launch().get()
        val page0 = activity.notifyFragment.binding.currentNotifyListRecyclerView
        AppHost.settle({ page0.childCount == 2 })
        // on by default: a long press on page 0 asks first
        page0.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertEquals(activity.getString(R.string.info_delete_notify), dialogView(activity).findViewById<TextView>(R.id.my_dialog_title_text).text.toString())
        // Cancel must leave both rows stored.
        dialogView(activity).findViewById<View>(R.id.my_dialog_cancel_btn).performClick()
        AppHost.settle({ dialog(activity) == null })
        assertEquals(2, AppHost.stored(mail))

        openPage(activity, 3)
        assertTrue(settings(activity).settingsNotifyDeleteConfirmSwitch.isChecked)
        // Off stores confirmDeleteNotify as false, and page 0 picks it up without a restart.
        settings(activity).settingsNotifyDeleteConfirmSwitch.performClick()
        assertFalse(preferences.getBoolean("confirmDeleteNotify", true))
        openPage(activity, 0)
        page0.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // Without the dialog the long press deletes at once, so two rows become one.
        AppHost.settle({ AppHost.stored(mail) == 1 })
        assertNull(dialog(activity))
        assertEquals(1, AppHost.stored(mail))
    }

    @Test
    fun retentionPeriodIsChosenStoredShownAndOldRowsGoOnTheNextSave() {
        val controller = launch()
        val activity = controller.get()
        // saved while the app is open (its clean-up waits while the app shows the lists)
        val now = System.currentTimeMillis()
        // Ten days old, which is past the seven-day period chosen below.
        AppHost.post(mail, 1, "ten days old", postTime = now - 10 * 86_400_000L, label = "Mail")
        // Two days old, inside seven days, so this row stays.
        AppHost.post(mail, 2, "two days old", postTime = now - 2 * 86_400_000L)
        openPage(activity, 3)
        // No period is stored yet, so the text reads the infinite period.
        assertEquals(activity.getString(R.string.period_infinite), settings(activity).settingRetentionPeriodText.text.toString())
        settings(activity).settingRetentionPeriodContainer.performClick()
        val picker = dialogView(activity).findViewById<NumberPicker>(R.id.my_dialog_body_select_picker)
        val days = activity.getString(R.string.period_days)
        // Index 0 is forever, followed by 1, 3, 7, 14, 30, 90, 180 and 365 days. Each label is the
        // number followed by the days string.
        assertArrayEquals(arrayOf("Forever", "1$days", "3$days", "7$days", "14$days", "30$days", "90$days", "180$days", "365$days"), picker.displayedValues)
        assertEquals(0, picker.value)
        // Index 3 is seven days; the preference then holds the day count, 7, not the index.
        picker.value = 3
        continueDialog(activity)
        AppHost.settle({ dialog(activity) == null })
        assertEquals(7, preferences.getInt("retentionPeriod", -1))
        assertEquals("7$days", settings(activity).settingRetentionPeriodText.text.toString())

        // the listener's next save (with the app closed) deletes the rows older than seven days
        controller.pause().stop().destroy()
        AppHost.post(chat, 3, "new", label = "Chat")
        // Mail goes from 2 rows to 1: the 10-day row is removed and the 2-day row kept, while the
        // new chat row is stored.
        AppHost.settle({ AppHost.stored(mail) == 1 }, 5000)
        assertEquals(1, AppHost.stored(mail))
        assertEquals(1, AppHost.stored(chat))
    }

    @Test
    fun anAppIgnoredOnPage1IsListedAndLongPressContinueSavesItAgain() {
        AppHost.post(mail, 1, "Mail", label = "Mail")
        AppHost.post(chat, 2, "Chat", label = "Chat")
        val activity = launch().get()
        // ignore chat on page 1
        openPage(activity, 1)
        val apps = activity.appFragment.binding.appListRecyclerView
        // Both apps have rows once posted, so page 1 lists two.
        AppHost.settle({ apps.childCount == 2 })
        // Rows follow activity.appInfoList, so its index finds chat's holder whatever the sort
        // order.
        apps.findViewHolderForAdapterPosition(activity.appInfoList.indexOfFirst { it.packageName == chat })!!.itemView.performLongClick()
        continueDialog(activity)
        // Done only when both the in-memory hidden list and the database flag agree.
        AppHost.settle({ activity.hiddenAppList.size == 1 && isIgnored(chat) })

        openPage(activity, 3)
        settings(activity).settingEditIgnoreListBtn.performClick()
        val ignoreRows = { activity.ignoreFragment.view?.findViewById<RecyclerView>(R.id.ignore_list_recycler_view) }
        AppHost.settle({ ignoreRows()?.childCount == 1 })
        assertEquals(listOf(chat), activity.hiddenAppList.map { it.packageName })
        val row = ignoreRows()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Chat", row.findViewById<TextView>(R.id.ignoreListItemAppName).text.toString())
        // performLongClick returns true only if a listener handled the press.
        assertTrue(row.performLongClick())
        assertEquals(activity.getString(R.string.settings_restart_observe_notify), dialogView(activity).findViewById<TextView>(R.id.my_dialog_title_text).text.toString())
        continueDialog(activity)
        // Continue clears the flag in the database and removes the row from the ignore list.
        AppHost.settle({ !isIgnored(chat) && ignoreRows()!!.childCount == 0 })
        assertEquals(0, ignoreRows()!!.adapter!!.itemCount)
        AppHost.settle({ snackbars(activity).contains(activity.getString(R.string.info_restart_observe_notify)) })
        assertTrue(snackbars(activity).contains(activity.getString(R.string.info_restart_observe_notify)))
        // The activity's hidden list is emptied too, not only the ignore page.
        assertTrue(activity.hiddenAppList.isEmpty())
        assertFalse(isIgnored(chat))
        AppHost.post(chat, 3, "Chat again")
        assertEquals(1, AppHost.stored(chat))
    }

    @Test
    fun anEmptyIgnoreListSaysHowToAddToIt() {
        val activity = launch().get()
        openPage(activity, 3)
        // -90 degrees points the arrow right while the list is closed.
        assertEquals(-90f, settings(activity).arrowView.rotation)
        // Opening the ignore list with no ignored apps shows a hint snackbar instead of rows.
        settings(activity).settingEditIgnoreListBtn.performClick()
        AppHost.settle({ activity.ignoreFragment.view?.findViewById<RecyclerView>(R.id.ignore_list_recycler_view)?.adapter != null &&
            snackbars(activity).contains(activity.getString(R.string.ignore_you_can_add_from)) })
        assertTrue(snackbars(activity).contains(activity.getString(R.string.ignore_you_can_add_from)))
        // the arrow turned from pointing right to pointing down
        assertEquals(0f, settings(activity).arrowView.rotation)
    }

    @Test
    fun countButtonShowsTheNumberOfSavedNotifications() {
        // Three mail rows and two chat rows, so the count must add across packages to 5.
        for (i in 1..3) AppHost.post(mail, i, "Mail $i", label = "Mail")
        for (i in 1..2) AppHost.post(chat, 10 + i, "Chat $i", label = "Chat")
        val activity = launch().get()
        openPage(activity, 3)
        settings(activity).settingCountNotifyButton.performClick()
        AppHost.settle({ snackbars(activity).contains("5") })
        // Exactly one snackbar, whose text is the bare number.
        assertEquals(listOf("5"), snackbars(activity))
    }

    @Test
    fun tutorialNotificationIsPostedAndSavedAndTheLicencesScreenOpens() {
        val activity = launch().get()
        openPage(activity, 3)
        settings(activity).settingTutorialButton.performClick()
        // Notification 101 is read back through Robolectric's shadow of the notification manager.
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val tutorial = manager.getNotification(101)
        assertNotNull(tutorial)
        val title = activity.getString(R.string.tutorial_notify_title)
        assertEquals(title, tutorial.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // the system hands it to the app's listener, which saves it
        val own = activity.packageName
        // The test builds the StatusBarNotification itself, with the app's own package, uid and
        // user, and hands it to a freshly created listener.
        Robolectric.buildService(NotificationListener::class.java).create().get().onNotificationPosted(
            StatusBarNotification(own, own, 101, null, Process.myUid(), 0, 0, tutorial, Process.myUserHandle(), System.currentTimeMillis()))
        AppHost.settle({ AppHost.stored(own) == 1 }, 5000)
        // Asks for at most ten rows of the app's package; exactly one, titled as the tutorial,
        // must be there.
        val saved = runBlocking(Dispatchers.IO) { AppHost.database().notifyDataDao().getNotifyDataByPackage(own, 10) }
        assertEquals(listOf(title), saved.map { it.title })

        settings(activity).settingOSSButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The licences button starts the OSS licences menu activity.
        assertEquals(OssLicensesMenuActivity::class.java.name, started.component!!.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, started).setup().get()
        // Set up from that intent, the screen stays open rather than finishing at once.
        assertFalse(licences.isFinishing)
    }
}
