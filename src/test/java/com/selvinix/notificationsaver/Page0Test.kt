/*
 * Drives page 0 of MainActivity under native graphics on a fixed 360x640dp xhdpi screen, so text
 * wrapping, line counts and layout are real. Notifications are stored with AppHost.post before
 * launch. Rows are then read through their view holders, details through MyDialogFragment in
 * dialogContainer, and deletion through AppHost.stored counts per package. Loading, deleting and
 * dialog setup finish asynchronously, so every check waits first with AppHost.settle, giving a
 * condition and a timeout. The assertion that follows restates the condition, so it is still
 * tested when the wait runs out.
 */
package com.selvinix.notificationsaver

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.notifylist.NotifyWithAppNameAdapter
import app.ui.MyDialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Page 0: the recent list, the detail dialog with copy, and delete, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Page0Test {
    /**
     * Listener access is granted for every test, so the launch goes straight to the pages and not
     * to the welcome cover.
     */
    @Before
    fun setUp() {
        AppHost.reset()
        AppHost.grantListenerAccess()
    }

    /**
     * Taken once per test instance, so post times set relative to it keep a fixed order: now -
     * 60_000, then now - 30_000, then now.
     */
    private val now = System.currentTimeMillis()

    /** Launches the app and waits until page 0 shows `rows` rows. */
    private fun launchPage0(rows: Int): MainActivity {
        val activity = AppHost.launch().get()
        val list = activity.notifyFragment.binding.currentNotifyListRecyclerView
        // Waiting on childCount as well as the adapter makes sure rows are laid out before view
        // holders are read. childCount counts attached item views, so the few rows used here must
        // fit on the 640dp screen.
        AppHost.settle({ list.adapter != null && list.childCount == rows }, 10_000)
        return activity
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position not laid out, and the cast then
     * throws, so callers only ask for rows launchPage0 has counted.
     */
    private fun row(activity: MainActivity, position: Int) =
        activity.notifyFragment.binding.currentNotifyListRecyclerView
            .findViewHolderForAdapterPosition(position) as NotifyWithAppNameAdapter.ViewHolder

    /**
     * A nullable cast, so a closed dialog reads as null, which the close and delete tests wait
     * for.
     */
    private fun dialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.dialogContainer) as MyDialogFragment?

    /** True when a view under the activity's window shows `text` (the snackbar's message). */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text && view.isShown
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * The final check is returned rather than the wait's outcome, so the caller's assertTrue fails
     * if the text never shows within 3 seconds.
     */
    private fun showsSoon(activity: MainActivity, text: String): Boolean {
        AppHost.settle({ shows(activity.window.decorView, text) }, 3000)
        return shows(activity.window.decorView, text)
    }

    @Test
    fun listShowsSavedNotificationsNewestFirstWithAppNames() {
        AppHost.post("com.example.mail", 1, "Old mail", "first", postTime = now - 60_000, label = "Mail")
        AppHost.post("com.example.chat", 2, "Chat", "hello", postTime = now - 30_000, label = "Chat App")
        // The newest post, so it becomes row 0. Its text is null and only the big text is given.
        AppHost.post("com.example.mail", 3, "New mail", null, "big body", postTime = now, label = "Mail")
        // an ignored app's stored notifications are deleted at the start and not listed
        AppHost.post("com.example.ads", 9, "Hidden", "x", postTime = now + 500, label = "Ads")
        val apps = AppHost.database().appDataDao()
        // The flag is written before launch because start-up is where the ignored app's row is
        // removed, so launchPage0(3) expects only the other three.
        runBlocking(Dispatchers.IO) { apps.update(apps.findByPackageName("com.example.ads").apply { isIgnored = true }) }
        val activity = launchPage0(3)
        val page = activity.notifyFragment.binding
        assertEquals(0, AppHost.stored("com.example.ads"))
        assertEquals(listOf("com.example.ads"), activity.hiddenAppList.map { it.packageName })
        // Newest first means post times now, now - 30_000, now - 60_000, which are rows 0, 1, 2.
        assertEquals(listOf("New mail", "Chat", "Old mail"), (0..2).map { row(activity, it).binding.title.text.toString() })
        assertEquals(listOf("Mail", "Chat App", "Mail"), (0..2).map { row(activity, it).binding.appName.text.toString() })
        // big text shown when present
        assertEquals("big body", row(activity, 0).binding.text.text.toString())
        assertEquals("hello", row(activity, 1).binding.text.text.toString())
        assertTrue(row(activity, 0).binding.time.text.isNotEmpty())
        assertNotNull(row(activity, 0).binding.smallIcon.drawable)
        // After a successful load, the spinner and the empty-list message are both hidden.
        assertEquals(View.GONE, page.currentNotifyListProgress.visibility)
        assertEquals(View.GONE, page.currentNotifyListReloadMessageContainer.visibility)
        // pull to refresh reloads the list from the database
        AppHost.post("com.example.chat", 4, "Newest", "again", postTime = now + 1000)
        // "Newest" is stored after launch with time now + 1000, so it only shows at the top once
        // the list reloads. isRefreshing is set here as the swipe gesture would set it.
        page.currentNotifyListRefresh.isRefreshing = true
        // SwipeRefreshLayout has no getter for its listener, so it is read from the private
        // mListener field by reflection and called in place of a real swipe.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(page.currentNotifyListRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.settle({ page.currentNotifyListRecyclerView.adapter != null && page.currentNotifyListRecyclerView.childCount == 4 }, 10_000)
        assertEquals("Newest", row(activity, 0).binding.title.text.toString())
        // The fragment must clear the spinner itself when the reload finishes.
        assertFalse(page.currentNotifyListRefresh.isRefreshing)
    }

    @Test
    fun emptyListShowsTheReloadMessage() {
        // With zero rows, launchPage0 returns as soon as the adapter is set, which can come before
        // the empty message appears, hence the second wait.
        val activity = launchPage0(0)
        val page = activity.notifyFragment.binding
        AppHost.settle({ page.currentNotifyListReloadMessageContainer.visibility == View.VISIBLE }, 5000)
        assertEquals(View.VISIBLE, page.currentNotifyListReloadMessageContainer.visibility)
        assertEquals(View.GONE, page.currentNotifyListProgress.visibility)
        assertEquals(0, page.currentNotifyListRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun longTextExpandsAndFoldsWithItsButton() {
        // Forty words joined by spaces ("word1 word2 ... word40"), more than three lines at 360dp,
        // so the row must offer its expand button.
        val long = (1..40).joinToString(" ") { "word$it" }
        AppHost.post("com.example.news", 1, "News", "short", long, label = "News")
        val activity = launchPage0(1)
        val item = row(activity, 0).binding
        // The button's visibility is decided only after the text has been laid out, so the test
        // waits for it.
        AppHost.settle({ item.expandBtn.visibility == View.VISIBLE }, 3000)
        assertEquals(View.VISIBLE, item.expandBtn.visibility)
        assertEquals(3, item.text.maxLines)
        // The full line count is taken while folded; expanding must set maxLines to exactly this
        // number.
        val lines = item.text.lineCount
        assertTrue(lines > 3)
        item.expandBtn.performClick()
        AppHost.settle({ item.text.maxLines == lines }, 3000)
        assertEquals(lines, item.text.maxLines)
        // Expanded, the arrow is turned by -180 degrees.
        assertEquals(-180f, item.expandBtn.rotation)
        // a second tap folds it back to three lines
        item.expandBtn.performClick()
        AppHost.settle({ item.text.maxLines == 3 }, 3000)
        assertEquals(3, item.text.maxLines)
    }

    @Test
    fun tapOpensTheDetailDialogAndALineTapCopiesIt() {
        // The returned object's key is one of the values the dialog must list.
        val sbn = AppHost.post("com.example.mail", 7, "Subject", "Body", "Long body", label = "Mail")
        val activity = launchPage0(1)
        row(activity, 0).binding.root.performClick()
        AppHost.settle({ dialog(activity)?.view != null })
        val view = dialog(activity)!!.requireView()
        val lines = view.findViewById<ViewGroup>(R.id.my_dialog_body_notify_container)
        // One line per entry of MyDialogFragment.detailLabels, in the same order.
        assertEquals(9, lines.childCount)
        fun label(i: Int) = lines.getChildAt(i).findViewById<TextView>(R.id.layout_dialog_notify_detail_item_title).text.toString()
        fun value(i: Int) = lines.getChildAt(i).findViewById<TextView>(R.id.layout_dialog_notify_detail_item_body).text.toString()
        assertEquals(MyDialogFragment.detailLabels.toList(), (0..8).map { label(it) })
        assertEquals(listOf("Mail", "Subject", "Body", "Long body", "", "com.example.mail", sbn.key, "7"),
            (0..8).filter { it != 1 }.map { value(it) })
        assertTrue(value(1).isNotEmpty())
        // a line tap puts its text on the clipboard
        lines.getChildAt(2).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Child 2 is the title line, so its value "Subject" is what reaches the clipboard.
        assertEquals("Subject", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A snackbar confirms the copy.
        assertTrue(showsSoon(activity, activity.getString(R.string.info_copy_clipboard)))
        // the close button closes it
        view.findViewById<View>(R.id.my_dialog_cancel_btn).performClick()
        AppHost.settle({ dialog(activity) == null })
        assertNull(dialog(activity))
    }

    @Test
    fun emptyLineSaysItIsEmptyAndCopiesNothing() {
        AppHost.post("com.example.mail", 7, "Subject", "Body", label = "Mail")
        val activity = launchPage0(1)
        row(activity, 0).binding.root.performClick()
        AppHost.settle({ dialog(activity)?.view != null })
        val lines = dialog(activity)!!.requireView().findViewById<ViewGroup>(R.id.my_dialog_body_notify_container)
        // Child 5 is the sub text line, empty for this post, so its copy icon is hidden.
        val subText = lines.getChildAt(5)
        assertEquals(View.GONE, subText.findViewById<View>(R.id.layout_dialog_notify_detail_item_copy_icon).visibility)
        subText.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // No primary clip at all means the tap set nothing, not even an empty clip.
        assertFalse(clipboard.hasPrimaryClip())
        assertTrue(showsSoon(activity, activity.getString(R.string.info_area_empty)))
        // tapping outside the box closes the dialog
        dialog(activity)!!.requireView().performClick()
        // The tap above is on the dialog's root view, the area outside the box; closing removes
        // the fragment from dialogContainer.
        AppHost.settle({ dialog(activity) == null })
        assertNull(dialog(activity))
    }

    @Test
    fun longPressAsksFirstAndContinueDeletes() {
        AppHost.post("com.example.mail", 1, "Keep", "a", postTime = now - 1000, label = "Mail")
        AppHost.post("com.example.chat", 2, "Delete me", "b", postTime = now, label = "Chat")
        val activity = launchPage0(2)
        // Row 0 is the newer "Delete me" from com.example.chat. Each app has one notification, so
        // the per-package count shows the deletion.
        row(activity, 0).binding.root.performLongClick()
        AppHost.settle({ dialog(activity)?.view != null })
        val view = dialog(activity)!!.requireView()
        assertEquals(activity.getString(R.string.info_delete_notify), view.findViewById<TextView>(R.id.my_dialog_title_text).text.toString())
        // Nothing is deleted while the confirmation is open.
        assertEquals(1, AppHost.stored("com.example.chat"))
        view.findViewById<View>(R.id.my_dialog_continue_btn).performClick()
        val list = activity.notifyFragment.binding.currentNotifyListRecyclerView
        // Waits for all three results together: the row leaves the database, the list drops to one
        // row, and the dialog closes.
        AppHost.settle({ AppHost.stored("com.example.chat") == 0 && list.childCount == 1 && dialog(activity) == null }, 5000)
        assertEquals(0, AppHost.stored("com.example.chat"))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Keep", row(activity, 0).binding.title.text.toString())
        assertNull(dialog(activity))
        assertTrue(showsSoon(activity, activity.getString(R.string.info_notify_deleted)))
    }

    @Test
    fun withConfirmOffLongPressDeletesAtOnce() {
        // commit() writes at once, so the switch is off before the launch reads it.
        AppHost.app.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("confirmDeleteNotify", false).commit()
        AppHost.post("com.example.mail", 1, "Keep", "a", postTime = now - 1000, label = "Mail")
        // Both posts share one package, so its count going from 2 to 1 shows that exactly one was
        // removed.
        AppHost.post("com.example.mail", 2, "Delete me", "b", postTime = now, label = "Mail")
        val activity = launchPage0(2)
        row(activity, 0).binding.root.performLongClick()
        val list = activity.notifyFragment.binding.currentNotifyListRecyclerView
        AppHost.settle({ AppHost.stored("com.example.mail") == 1 && list.childCount == 1 }, 5000)
        // No confirmation dialog was opened.
        assertNull(dialog(activity))
        assertEquals(1, AppHost.stored("com.example.mail"))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Keep", row(activity, 0).binding.title.text.toString())
    }
}
