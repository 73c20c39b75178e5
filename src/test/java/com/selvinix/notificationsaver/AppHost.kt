/*
 * Gives the Robolectric tests one way to drive the app. reset clears static state between tests;
 * grantListenerAccess and post stand in for the system's listener record and notification
 * delivery; launch starts MainActivity; settle advances the main looper while background saves
 * finish. post and stored share the app's static database through database, and post reuses one
 * listener service per test, which reset drops.
 */
package com.selvinix.notificationsaver

import android.app.Activity
import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import com.selvinix.notificationsaver.database.MyDatabase
import com.selvinix.notificationsaver.tool.NotificationListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The app's host under Robolectric: listener access, the launcher start, settling and screenshots. */
object AppHost {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Grants (or takes back) notification-listener access as Android records it. The record is
     * always written, since NotificationManagerCompat keeps the last one it read.
     */
    fun grantListenerAccess(granted: Boolean = true) {
        // Revoking writes an empty string, so nothing is left of the earlier grant.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            if (granted) ComponentName(app, NotificationListener::class.java).flattenToString() else "")
    }

    /** Clears what the app keeps in static fields, which outlive one test in Robolectric's sandbox. */
    fun reset() {
        MyDatabase.instance = null
        NotificationListener.database = null
        NotificationListener.preferences = null
        NotificationListener.lastNotifyText = null
        NotificationListener.lastEventTime = 0L
        NotificationListener.tracking = false
        // The next post then builds a service in this test's application.
        listener = null
    }

    /** Starts the launcher activity from the launcher intent, as Android does, and lets it settle. */
    fun launch(): ActivityController<MainActivity> {
        // Fails at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup runs create, start, postCreate, resume and visible in turn.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { settle() }
    }

    /** Runs the main looper until `done` holds (work on Dispatchers.IO runs on real threads). */
    fun settle(done: () -> Boolean = { false }, millis: Long = 1500) {
        // The deadline is in real time; the looper's clock moves only through idleFor.
        val end = System.currentTimeMillis() + millis
        // The do-while runs at least one round, even when done already holds; with the default
        // done, the full time passes.
        do {
            // Each round moves the main looper's clock by 50 ms and runs what falls due; the real
            // 10 ms sleep lets IO threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
        // A last idle runs any task posted as the loop ended.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private var listener: NotificationListener? = null

    /**
     * Posts a notification to the app's listener as the system would, and waits until it is stored
     * (saves run in posting order on real threads). Returns the StatusBarNotification.
     */
    fun post(pkg: String, id: Int, title: String?, text: String? = null, bigText: String? = null,
             postTime: Long = System.currentTimeMillis(), label: String? = null): StatusBarNotification {
        // Installing the package lets the app look up its label.
        if (label != null) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val notification = Notification().apply {
            extras.putString(Notification.EXTRA_TITLE, title)
            extras.putCharSequence(Notification.EXTRA_TEXT, text)
            extras.putCharSequence(Notification.EXTRA_BIG_TEXT, bigText)
        }
        val sbn = StatusBarNotification(pkg, pkg, id, null, 10001, 0, 0, notification, Process.myUserHandle(), postTime)
        // The service is built once per test and kept, so every post goes through the same one.
        val service = listener ?: Robolectric.buildService(NotificationListener::class.java).create().get().also { listener = it }
        // Counted before posting, so the wait ends on the new row; a notification that is not
        // stored makes it wait the full 10 s.
        val before = stored(pkg)
        service.onNotificationPosted(sbn)
        settle({ stored(pkg) > before }, 10_000)
        return sbn
    }

    /** The number of notifications of a package in the app's database. */
    fun stored(pkg: String): Int = runBlocking(Dispatchers.IO) {
        database().notifyDataDao().countByPackageName(pkg)
    }

    /** The app's own database, built as the app builds it. */
    fun database(): MyDatabase {
        // The database is built on first use and stored in the app's own static field, so the app
        // and the test share one instance.
        if (MyDatabase.instance == null) {
            MyDatabase.instance = Room.databaseBuilder(app, MyDatabase::class.java, "app_database").build()
        }
        return MyDatabase.instance!!
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // The window must be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
