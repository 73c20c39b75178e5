/*
 * Receives every notification the system posts, stores its text, and keeps the matching foreground
 * service alive. Each callback first checks for the foreground service with a local broadcast,
 * using ForegroundService before Android O and ForegroundServiceV26 from O onward, and starts it
 * if nothing received the broadcast. It then drops this app's resident notification, group
 * summaries and exact repeats of the previous notification, copies the title and text fields into
 * a NotifyData with a random UUID, and passes it to a queue. The queue saves entries one at a time
 * through runSaveNotify. The database and the last-seen text are held in the companion so they are
 * shared across instances.
 */
package com.selvinix.notificationsaver.tool

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.database.MyDatabase
import com.selvinix.notificationsaver.service.ForegroundService
import com.selvinix.notificationsaver.service.ForegroundServiceV26
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.notify.NotifyData
import tasks.runSaveNotify

class NotificationListener: NotificationListenerService() {


    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        // sendBroadcast returns false when no receiver is registered, i.e. the foreground service is not running
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // sendBroadcast returns true only when a receiver is registered, which the foreground
            // service does in its onCreate.
            if (!LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("foregroundServiceRunning"))
            ) {
                startService(
                    Intent(
                        this,
                        ForegroundService::class.java
                    )
                )
            }
        }
        else {
             if (!LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("foregroundServiceV26Running"))
            ) {
                // From Android O a service started this way must call startForeground soon after,
                // which ForegroundServiceV26 does in onStartCommand.
                startForegroundService(
                    Intent(
                        this,
                        ForegroundServiceV26::class.java
                    )
                )

            }
        }

        val n = sbn.notification
        // Skip this app's own resident notification
        if(sbn.packageName == packageName && sbn.id == 1) return
        // Group summaries repeat their children's content, so only the individual notifications
        // are stored.
        if((n.flags and Notification.FLAG_GROUP_SUMMARY) != 0) return
        val extras = n.extras

        // Read as a CharSequence, since apps may store a styled title rather than a String.
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        val bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString()
        val subText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString()
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

        // Ignore a repeat of the previously posted notification
        val allText = "" + title + text + bigText + sbn.packageName
        // Only the immediately previous notification is compared, and nulls concatenate as "null":
        // title "Hi" with no text or big text from app X gives "HinullnullX", so an identical
        // re-post is skipped while an alternating pair is not.
        if(allText == lastNotifyText) return
        lastNotifyText = allText
        val notifyData = NotifyData(
            sbn.key, sbn.id, sbn.postTime, sbn.packageName,
            title, text, bigText, subText, null, null,
            UUID.randomUUID().toString()
        )

        val notificationFlags = sbn.notification.flags

        val key = sbn.key
        val id = sbn.id
        val packageName = sbn.packageName
        // The Room database is built once and kept both in MyDatabase.instance and in the
        // companion, so later callbacks reuse it.
        if (database == null) {
            if (MyDatabase.instance == null) {
                MyDatabase.instance = Room.databaseBuilder(
                    applicationContext.applicationContext,
                    MyDatabase::class.java,
                    "app_database"
                ).build()
            }
            database = MyDatabase.instance!!
        }
        saveNotifyDataManager(notifyData, database!!)
    }


    /**
     * True while a save chain is running; it prevents a second chain from starting for newly
     * queued entries.
     */
    private var processing = false
    private val pendingNotifications = ArrayList<NotifyData>()
    // Saves queued notifications one after another; a null argument continues with the next queued one
    private fun saveNotifyDataManager(notifyData: NotifyData?, database: MyDatabase) {
        if(notifyData == null) {
            if (pendingNotifications.size == 0) {
                processing = false
            } else {
                processing = true
                // Each save runs in a new coroutine on the main dispatcher, and the next entry is
                // taken only after the previous await returns.
                MainScope().launch {
                    val notifyData = pendingNotifications.removeAt(0)
                    MainScope().async {
                        return@async runSaveNotify(notifyData, database, this@NotificationListener)
                    }.await()
                    saveNotifyDataManager(null, database)
                }
            }
        }
        else {
            pendingNotifications.add(notifyData)
            if (processing) return
            saveNotifyDataManager(null, database)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // requestRebind exists only from Android N; on older versions the listener stays
        // disconnected until the system rebinds it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requestRebind(
                ComponentName(
                    this,
                    NotificationListener::class.java
                )
            )
        }
    }

    /**
     * Companion values belong to the class, so they outlive a single listener instance within the
     * process.
     */
    companion object {
        var lastEventTime = 0L
        var preferences: SharedPreferences? = null
        var database: MyDatabase? = null
        var lastNotifyText: String? = null

        var tracking = false
    }
}
