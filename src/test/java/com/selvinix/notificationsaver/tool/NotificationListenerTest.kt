/*
 * Exercises NotificationListener against a Room database under Robolectric, then reads back the
 * NotifyData and AppData rows it stored. The notifications come from sbn and post. Saving is
 * asynchronous, so every test calls drain before asserting. drain posts a numbered sentinel and
 * polls until that many sentinels are stored. setUp creates a fresh database, installs it as
 * MyDatabase.instance and resets the listener's static fields, which would otherwise carry over
 * between tests in one JVM. The tests cover new apps, styled titles, skipped posts, ignored and
 * unknown apps, and throttled retention cleanup.
 */
package com.selvinix.notificationsaver.tool

import android.app.Notification
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import androidx.room.Room
import app.notify.AppData
import app.notify.NotifyData
import com.selvinix.notificationsaver.database.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: MyDatabase
    private lateinit var listener: NotificationListener
    /**
     * Sentinels posted so far in this test; the n-th drain waits for n sentinel rows.
     */
    private var drains = 0
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Title, text, big text and sub text all derive from title, so each stored field can be
     * checked.
     */
    private fun sbn(pkg: String, id: Int, title: String, postTime: Long = System.currentTimeMillis(), flags: Int = 0): StatusBarNotification {
        val n = Notification().apply {
            this.flags = flags
            extras.putString(Notification.EXTRA_TITLE, title)
            extras.putCharSequence(Notification.EXTRA_TEXT, "text $title")
            extras.putCharSequence(Notification.EXTRA_BIG_TEXT, "big $title")
            extras.putCharSequence(Notification.EXTRA_SUB_TEXT, "sub $title")
        }
        return StatusBarNotification(pkg, pkg, id, "tag", 10001, 0, 0, n, Process.myUserHandle(), postTime)
    }

    private fun post(pkg: String, id: Int, title: String, postTime: Long = System.currentTimeMillis(), flags: Int = 0) =
        sbn(pkg, id, title, postTime, flags).also { listener.onNotificationPosted(it) }

    /**
     * Room rejects queries made on the main thread, and the test thread is the main looper's
     * thread. Queries therefore run on Dispatchers.IO while the test waits.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // Saves run in posting order: once a last notification is stored, every earlier save has finished.
    private fun drain() {
        val n = ++drains
        // Each sentinel has a new id and title. The listener skips a post that repeats the one
        // before, and a repeated sentinel would never be counted.
        post("test.sentinel", n, "sentinel $n")
        // After ten seconds the test fails rather than hanging on a save that never happens.
        val end = System.currentTimeMillis() + 10_000
        while (io { db.notifyDataDao().countByPackageName("test.sentinel") } < n) {
            check(System.currentTimeMillis() < end) { "saves did not finish" }
            // Runs tasks queued on the main looper, which only the test thread can run, before
            // polling again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Rows come back newest first: for example Again, posted at 2000, precedes Hello, posted at
     * 1000.
     */
    private fun rows(pkg: String) = io { db.notifyDataDao().getNotifyDataByPackage(pkg, 100) }

    @Before
    fun setUp() {
        db = Room.databaseBuilder(app, MyDatabase::class.java, "app_database").build()
        MyDatabase.instance = db
        NotificationListener.database = null
        NotificationListener.preferences = null
        NotificationListener.lastNotifyText = null
        NotificationListener.lastEventTime = 0L
        NotificationListener.tracking = false
        listener = Robolectric.buildService(NotificationListener::class.java).create().get()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun newAppAndItsNotificationsAreStored() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat"; nonLocalizedLabel = "Chat" }
        })
        val first = post("com.example.chat", 7, "Hello", postTime = 1_000L)
        post("com.example.chat", 8, "Again", postTime = 2_000L)
        drain()
        val stored = rows("com.example.chat")
        assertEquals(listOf("Again", "Hello"), stored.map { it.title })
        val row = stored[1]
        // Key, id and postTime come from the StatusBarNotification and the four texts from sbn.
        // sbn sets nothing for the two null fields. uuid is copied from the row because it cannot
        // be predicted; the test only checks that it differs between rows.
        assertEquals(NotifyData(first.key, 7, 1_000L, "com.example.chat", "Hello", "text Hello", "big Hello", "sub Hello", null, null, row.uuid), row)
        assertNotEquals(stored[0].uuid, row.uuid)
        // The app row takes the installed label Chat and 2000, the postTime of its latest
        // notification. Its boolean is false, whereas the muted app below has true and is not
        // stored.
        assertEquals(AppData("com.example.chat", "Chat", 2_000L, false), io { db.appDataDao().findByPackageName("com.example.chat") })
    }

    @Test
    fun styledTitleIsStoredAsItsText() {
        val styled = sbn("com.example.chat", 9, "plain")
        // sbn stores the title as a String; this overwrites it with a SpannableString, and only
        // its text must be stored.
        styled.notification.extras.putCharSequence(Notification.EXTRA_TITLE, SpannableString("Styled"))
        listener.onNotificationPosted(styled)
        drain()
        assertEquals(listOf("Styled"), rows("com.example.chat").map { it.title })
    }

    @Test
    fun residentGroupSummaryAndRepeatAreSkipped() {
        post(app.packageName, 1, "resident")
        // FLAG_GROUP_SUMMARY marks a group's summary entry, which is not stored.
        post("com.example.mail", 1, "summary", flags = Notification.FLAG_GROUP_SUMMARY)
        post("com.example.mail", 2, "same")
        // Same title and texts as id 2, so only id 2 is kept.
        post("com.example.mail", 3, "same")
        drain()
        assertEquals(emptyList<NotifyData>(), rows(app.packageName))
        assertEquals(listOf(2), rows("com.example.mail").map { it.id })
    }

    @Test
    fun ignoredAppIsNotStoredAndUnknownAppIsNamed() {
        // The row must come back unchanged (true, time 5), so the post neither stores the
        // notification nor refreshes this app row.
        io { db.appDataDao().insert(AppData("com.example.muted", "Muted", 5L, true)) }
        post("com.example.muted", 1, "quiet")
        // This package is not installed in the shadow package manager, so there is no label and
        // the app is named Unknown app.
        post("com.example.gone", 1, "who")
        drain()
        assertEquals(emptyList<NotifyData>(), rows("com.example.muted"))
        assertEquals(AppData("com.example.muted", "Muted", 5L, true), io { db.appDataDao().findByPackageName("com.example.muted") })
        assertEquals("Unknown app", io { db.appDataDao().findByPackageName("com.example.gone") }!!.name)
        assertEquals(1, rows("com.example.gone").size)
    }

    @Test
    fun retentionCleanupRunsAtMostOnceAnHour() {
        // With a period of 3, the row 4 days old is deleted and the one 2 days old is kept.
        app.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE).edit().putInt("retentionPeriod", 3).commit()
        val now = System.currentTimeMillis()
        // uuid also serves as the key; postTime is age milliseconds before now.
        fun old(uuid: String, age: Long) = NotifyData(uuid, 1, now - age, "com.example.old", null, null, null, null, null, null, uuid)
        io { listOf(old("old", 4 * day), old("recent", 2 * day)).forEach { db.notifyDataDao().insertNotify(it) } }
        post("com.example.chat", 1, "first")
        drain()
        assertEquals(listOf("recent"), rows("com.example.old").map { it.uuid })
        // This row is older than the period, yet it survives the second post because cleanup
        // already ran moments before.
        io { db.notifyDataDao().insertNotify(old("old2", 5 * day)) }
        post("com.example.chat", 2, "second")
        drain()
        assertEquals(listOf("recent", "old2"), rows("com.example.old").map { it.uuid })
    }
}
