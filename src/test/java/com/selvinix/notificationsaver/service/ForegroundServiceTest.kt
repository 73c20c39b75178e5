/*
 * Checks under Robolectric that the notification listener starts a resident foreground service
 * when it sees the app's own notification. The single test posts the same resident notification
 * twice. The first post must queue a start of ForegroundServiceV26 and the second must queue
 * nothing. Each service class is then built directly and checked by assertResident.
 */
package com.selvinix.notificationsaver.service

import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selvinix.notificationsaver.R
import com.selvinix.notificationsaver.tool.NotificationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Creates the service and runs one start command (flags 0, startId 1), then checks what its
     * shadow recorded. channel is the expected notification channel id, which is null for the
     * plain ForegroundService.
     */
    private fun assertResident(service: Class<out Service>, action: String, channel: String?) {
        val shadow = shadowOf(Robolectric.buildService(service).create().startCommand(0, 1).get())
        assertFalse(shadow.isForegroundStopped)
        assertEquals(1, shadow.lastForegroundNotificationId)
        val n = shadow.lastForegroundNotification
        assertEquals(channel, n.channelId)
        assertEquals("Tap to open", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Saving notifications", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.drawable.ic_notification, n.smallIcon.resId)
        // LocalBroadcastManager.sendBroadcast returns true only when a registered receiver matched
        // the action, so this proves the service registered one.
        assertTrue(LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(action)))
    }

    @Test
    fun listenerStartsTheResidentServiceWhichAnswersTheBroadcast() {
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        // the resident notification itself: the service check runs, nothing is saved
        val resident = StatusBarNotification(app.packageName, app.packageName, 1, null, 10001, 0, 0,
            Notification(), Process.myUserHandle(), 1L)
        listener.onNotificationPosted(resident)
        // nextStartedService removes and returns the earliest intent passed to startService.
        assertEquals(ForegroundServiceV26::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertResident(ForegroundServiceV26::class.java, "foregroundServiceV26Running", "resident")
        // By now assertResident has created a V26 service whose receiver answers its broadcast,
        // and this post must queue no further start.
        listener.onNotificationPosted(resident)
        assertNull(shadowOf(app).nextStartedService)
        assertResident(ForegroundService::class.java, "foregroundServiceRunning", null)
    }
}
