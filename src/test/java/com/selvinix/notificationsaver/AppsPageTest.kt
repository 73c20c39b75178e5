/*
 * Drives page 1 of MainActivity under Robolectric, with native graphics and a fixed small screen.
 * Each test resets AppHost, stores three mail and two chat notifications through the listener,
 * launches the app and switches to page 1. It then acts through clicks, long clicks, touch events
 * and dialogs. Results are read from the activity's lists, the views on screen and the database
 * through AppHost.stored. settle and drawUntil wait on those conditions, and drawUntil also draws
 * the window so MotionLayout moves.
 */
package com.selvinix.notificationsaver

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.MyDialogFragment
import app.ui.NotifyListFragment
import com.selvinix.notificationsaver.tool.NotificationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Page 1: the app list, one app's notifications and ignoring an app, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppsPageTest {
    private val mail = "com.example.mail"
    private val chat = "com.example.chat"
    /**
     * Kept so a test can take the activity through its lifecycle.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() = AppHost.reset()

    /** Two apps with saved notifications (mail 3, chat 2), the app started and page 1 shown with both rows. */
    private fun startOnPage1(): MainActivity {
        AppHost.grantListenerAccess()
        val now = System.currentTimeMillis()
        // Mail i is posted i minutes ago, so Mail 1 is the newest mail.
        for (i in 1..3) AppHost.post(mail, i, "Mail $i", "text $i", postTime = now - i * 60_000L, label = "Mail")
        // Chat ids 11 and 12 stay apart from the mail ids.
        for (i in 1..2) AppHost.post(chat, 10 + i, "Chat $i", "hello $i", postTime = now - i * 1000L, label = "Chat")
        controller = AppHost.launch()
        val activity = controller.get()
        // Child 1 of the tab bar opens page 1.
        activity.binding.tabClickerContainer.getChildAt(1).performClick()
        // Both apps' rows are laid out before the test goes on.
        AppHost.settle({ rows(activity).childCount == 2 })
        return activity
    }

    private fun rows(activity: MainActivity): RecyclerView = activity.appFragment.binding.appListRecyclerView

    private fun row(activity: MainActivity, pkg: String): View {
        // A package not in the list gives -1, and the view holder lookup below then finds nothing.
        val position = activity.appInfoList.indexOfFirst { it.packageName == pkg }
        // Only rows bound on screen have a view holder; the !! fails for any other.
        return rows(activity).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun dialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.dialogContainer) as MyDialogFragment?

    private fun snackbarShows(activity: MainActivity, text: String): Boolean {
        // Searches the whole window tree for a snackbar text view with exactly this text.
        fun walk(view: View): Boolean = (view.id == com.google.android.material.R.id.snackbar_text && (view as TextView).text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { walk(view.getChildAt(it)) })
        return walk(activity.window.decorView)
    }

    /** Draws the window while MotionLayout runs (it animates only while drawn) until `done` holds. */
    private fun drawUntil(activity: MainActivity, done: () -> Boolean) {
        val root = activity.window.decorView
        // One bitmap the size of the window is reused for every draw.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Drawing happens inside the condition, so each settle round draws once before it checks.
        AppHost.settle({ root.draw(canvas); done() }, 5000)
    }

    @Test
    fun page1ListsTheAppsWithSavedNotifications() {
        val activity = startOnPage1()
        assertEquals(setOf(mail, chat), activity.appInfoList.map { it.packageName }.toSet())
        // childCount counts laid-out rows, so both apps must be on screen.
        val names = (0 until 2).map { rows(activity).getChildAt(it).findViewById<TextView>(R.id.appListItemAppName).text.toString() }
        assertEquals(setOf("Mail", "Chat"), names.toSet())
        // a pull on the list rebuilds it with an app saved since
        AppHost.post("com.example.news", 30, "News", label = "News")
        // Storing a notification alone does not rebuild the list.
        assertEquals(2, rows(activity).childCount)
        val refresh = activity.appFragment.binding.appListRefresh
        val x = refresh.width / 2f
        // A downward drag from y 10 to 900 pulls far past the refresh trigger, then lets go.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f))
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        assertTrue(refresh.isRefreshing)
        // the spinner's settle animation runs by the window's drawing time, which stands still here: end it
        (SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
            .get(refresh) as Animation.AnimationListener).onAnimationEnd(null)
        // Once the spinner ends, the list is rebuilt with the news app.
        AppHost.settle({ rows(activity).childCount == 3 })
        assertEquals(3, rows(activity).childCount)
        // The progress indicator is hidden once the rebuild ends.
        assertEquals(View.GONE, activity.appFragment.binding.appListProgress.visibility)
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun tappingAnAppShowsItsNotificationsDeletesOnLongPressAndGoesBack() {
        val activity = startOnPage1()
        // The loading text changes only briefly, so every value it takes is collected.
        val loadingTexts = ArrayList<String>()
        // Registered before the click so it sees the list fragment's view as it is created; false
        // limits it to fragments of this manager.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is NotifyListFragment) v.findViewById<TextView>(R.id.loading_text).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) { loadingTexts.add(s.toString()) }
                })
            }
        }, false)
        // A tap on the mail row opens that app's notifications in the list container.
        row(activity, mail).performClick()
        // A lambda, because the fragment in the container is looked up anew each time.
        val fragment = { activity.supportFragmentManager.findFragmentById(R.id.notifyListContainer) }
        AppHost.settle({ fragment()?.view?.findViewById<RecyclerView>(R.id.notify_list_recycler_view)?.childCount == 3 })
        val list = fragment()!!.requireView().findViewById<RecyclerView>(R.id.notify_list_recycler_view)
        // Only the tapped app's three notifications are filtered in.
        assertEquals(listOf(mail, mail, mail), activity.filteredNotifyData.map { it.packageName })
        // The message lists every text seen, in case the expected one is missing.
        assertTrue(loadingTexts.toString(), activity.getString(R.string.info_loading_expand, 3) in loadingTexts)
        assertEquals(View.VISIBLE, activity.appFragment.binding.motionItem.visibility)
        assertEquals("Mail", activity.appFragment.binding.motionItemAppName.text.toString())
        val motion = activity.appFragment.binding.motionLayout
        // The transition is set to end before it has run.
        assertEquals(R.id.end, motion.endState)
        drawUntil(activity) { motion.progress == 1f }
        assertEquals(R.id.end, motion.currentState)
        assertEquals(1f, motion.progress)
        // Newest first: Mail 1, posted a minute ago, heads the list.
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mail 1", firstRow.findViewById<TextView>(R.id.title).text.toString())

        // a tap opens the detail dialog
        firstRow.performClick()
        AppHost.settle({ dialog(activity)?.view != null })
        // The dialog's title names it as the notification detail.
        assertEquals(activity.getString(R.string.info_notify_detail), dialog(activity)!!.requireView().findViewById<TextView>(R.id.my_dialog_title_text).text.toString())
        dialog(activity)!!.requireView().findViewById<View>(R.id.my_dialog_cancel_btn).performClick()
        AppHost.settle({ dialog(activity) == null })

        // long press on a notification deletes it from the list and the database
        val first = activity.filteredNotifyData[0]
        // performLongClick returns true only when a long-click listener handled it.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick())
        // Both the database and the adapter must drop to two.
        AppHost.settle({ AppHost.stored(mail) == 2 && list.adapter!!.itemCount == 2 })
        assertEquals(2, AppHost.stored(mail))
        assertFalse(activity.filteredNotifyData.any { it.uuid == first.uuid })
        assertEquals(2, list.adapter!!.itemCount)

        // the motion item goes back to the list and hides at the start state
        activity.appFragment.binding.motionItem.performClick()
        drawUntil(activity) { activity.appFragment.binding.motionItem.visibility == View.GONE }
        assertEquals(R.id.start, motion.currentState)
        assertEquals(0f, motion.progress)
        assertEquals(View.GONE, activity.appFragment.binding.motionItem.visibility)
    }

    @Test
    fun closingTheAppWhileAnAppsNotificationsLoadLetsTheLoadFinish() {
        val activity = startOnPage1()
        // The load starts with a tap; executePendingTransactions adds the list fragment before the
        // activity is destroyed.
        row(activity, mail).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        // The activity goes away while the load is still running.
        controller.pause().stop().destroy()
        AppHost.settle({ activity.filteredNotifyData.size == 3 })
        // A further 300 ms catches any late change to the list or the blocker.
        AppHost.settle(millis = 300)
        assertEquals(3, activity.filteredNotifyData.size)
        // The click blocker must not stay on after the load ends.
        assertFalse(activity.binding.clickBlocker.isClickable)
    }

    @Test
    fun longPressAndContinueIgnoresTheApp() {
        val activity = startOnPage1()
        // A long press on the chat row opens the stop-watching dialog.
        assertTrue(row(activity, chat).performLongClick())
        AppHost.settle({ dialog(activity)?.view != null })
        val dialogView = dialog(activity)!!.requireView()
        assertEquals(activity.getString(R.string.setting_stop_observe_notify), dialogView.findViewById<TextView>(R.id.my_dialog_title_text).text.toString())
        // Continue confirms the ignore.
        dialogView.findViewById<View>(R.id.my_dialog_continue_btn).performClick()
        // the snackbar shows once the move is done (it is short-lived: look for it first)
        AppHost.settle({ snackbarShows(activity, activity.getString(R.string.info_stop_observe_notify)) })
        assertTrue(snackbarShows(activity, activity.getString(R.string.info_stop_observe_notify)))
        // Waits for the chat row and the chat rows in the database to go.
        AppHost.settle({ rows(activity).childCount == 1 && AppHost.stored(chat) == 0 })
        // it leaves page 1 and its notifications leave page 0 and the database
        assertEquals(listOf(mail), activity.appInfoList.map { it.packageName })
        assertEquals(1, rows(activity).childCount)
        assertNull(dialog(activity))
        assertFalse(activity.notificationDataList.any { it.packageName == chat })
        // Page 0's recent list keeps only the three mail notifications.
        assertEquals(3, activity.notifyFragment.binding.currentNotifyListRecyclerView.adapter!!.itemCount)
        assertEquals(0, AppHost.stored(chat))
        // The app's record stays in the database, marked as ignored.
        assertTrue(isIgnored(chat))

        // a later notification from it is not saved (saves run in order: the mail one comes after it)
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        listener.onNotificationPosted(notification(chat, 20, "Chat later"))
        listener.onNotificationPosted(notification(mail, 20, "Mail later"))
        AppHost.settle({ AppHost.stored(mail) == 4 }, 10_000)
        assertEquals(4, AppHost.stored(mail))
        assertEquals(0, AppHost.stored(chat))
    }

    @Test
    fun cancelInTheIgnoreDialogKeepsTheApp() {
        val activity = startOnPage1()
        row(activity, chat).performLongClick()
        AppHost.settle({ dialog(activity)?.view != null })
        dialog(activity)!!.requireView().findViewById<View>(R.id.my_dialog_cancel_btn).performClick()
        // A short limit: the dialog is expected to close at once.
        AppHost.settle({ dialog(activity) == null }, 500)
        assertNull(dialog(activity))
        assertEquals(2, activity.appInfoList.size)
        assertEquals(2, rows(activity).childCount)
        // Both chat notifications stay stored.
        assertEquals(2, AppHost.stored(chat))
        assertFalse(isIgnored(chat))
    }

    /**
     * Builds a notification with only a title, as the system would post it for pkg.
     */
    private fun notification(pkg: String, id: Int, title: String) = StatusBarNotification(pkg, pkg, id, null, 10001, 0, 0,
        Notification().apply { extras.putString(Notification.EXTRA_TITLE, title) }, Process.myUserHandle(), System.currentTimeMillis())

    /**
     * The app's record must exist; the !! fails the test if it does not.
     */
    private fun isIgnored(pkg: String) = runBlocking(Dispatchers.IO) { AppHost.database().appDataDao().findByPackageName(pkg)!!.isIgnored }
}
