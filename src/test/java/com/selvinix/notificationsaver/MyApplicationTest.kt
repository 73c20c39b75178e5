/*
 * Checks that MyApplication sets up AdsManager only once: a second onCreate() keeps the same
 * service and its single listener.
 */
package com.selvinix.notificationsaver

import app.ads.AdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test
    fun adsSetupRunsOnce() {
        val application = RuntimeEnvironment.getApplication() as MyApplication
        val manager = AdsManager.getInstance()
        assertTrue(manager.initialized)
        assertFalse(manager.initializing)
        val service = manager.service
        assertEquals(1, service.listeners.size)
        // Runs onCreate() again by hand, after Robolectric's own call; a repeated setup would show
        // as a new service or a second listener.
        application.onCreate()
        assertSame(service, manager.service)
        assertEquals(1, service.listeners.size)
    }
}
