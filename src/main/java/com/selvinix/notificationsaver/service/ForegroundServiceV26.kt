/*
 * Keeps the app running as a foreground service that shows a persistent, minimum-importance
 * notification on the "resident" channel. onCreate registers a do-nothing local receiver for
 * "foregroundServiceV26Running", so NotificationListener's probe broadcast of that action succeeds
 * only while this service is alive, and onDestroy removes it. Each start command re-creates the
 * channel, builds the notification and promotes the service with notification id 1, the id the
 * listener uses to skip this app's own notification.
 */
package com.selvinix.notificationsaver.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ForegroundServiceV26 : Service() {

    /**
     * Lazy because applicationContext is not yet usable while fields initialize; the first access
     * happens in onCreate.
     */
    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(applicationContext) }
    private val receiver = StartReceiver()

    // Registered only so that a "foregroundServiceV26Running" broadcast has a receiver while this service runs
    private class StartReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

        }
    }



    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        broadcastManager.registerReceiver(receiver, IntentFilter("foregroundServiceV26Running"))
    }

    override fun onDestroy() {
        broadcastManager.unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        var notificationChannelId = "resident"
        var notificationChannelName = "resident"
        var notificationChannelDescription =
            getString(com.selvinix.notificationsaver.R.string.resident_notify_description)
        // IMPORTANCE_MIN keeps the required notification as unobtrusive as possible; creating a
        // channel whose id already exists does not change its importance, so repeated start
        // commands are harmless.
        var notificationChannel = NotificationChannel(
            notificationChannelId,
            notificationChannelName,
            NotificationManager.IMPORTANCE_MIN
        )
        notificationChannel.description = notificationChannelDescription

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE)
                    as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)

        val notification =
            NotificationCompat.Builder(this, notificationChannelId)
                .apply {
                    setSmallIcon(com.selvinix.notificationsaver.R.drawable.ic_notification)
                    setContentTitle(getString(com.selvinix.notificationsaver.R.string.resident_tap_to_open))
                    setContentText(getString(com.selvinix.notificationsaver.R.string.resident_observing))
                }.build()
        // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all action.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

        // The overload taking a foreground service type exists only from Android Q.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            startForeground(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(
                1,
                notification
            )
        }

        // START_STICKY asks the system to re-create the service after it is killed for memory.
        return START_STICKY

    }
}
