/*
 * Tests the pass code lock, shown as PassCodeFragment in fullCoverContainer. The settings switch
 * asks for a four-digit code twice and stores it under "passCode". A later launch covers the app
 * until the code or a biometric prompt succeeds, and switching off clears the code. Keys are
 * pressed on the real keypad views, and the entered-digit dots are read back from their scaleX.
 * Restarts destroy the old activity through its ActivityController before AppHost.launch() makes a
 * new one, while preferences persist between them.
 */
package com.selvinix.notificationsaver

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.PassCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class PassCodeTest {
    @Before
    fun setUp() {
        AppHost.reset()
        AppHost.grantListenerAccess()
    }

    /**
     * A getter, so each read reaches the current test's application.
     */
    private val preferences get() = AppHost.app.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)

    private fun cover(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fullCoverContainer) as? PassCodeFragment

    /** Presses the keypad's keys as the user does: rows of 1-3, 4-6, 7-9 (each key child 0 of its cell), then 0. */
    private fun enter(activity: MainActivity, digits: String) {
        val view = cover(activity)!!.requireView()
        val keypad = view.findViewById<ViewGroup>(R.id.pass_code_btn_container)
        AppHost.settle({ keypad.visibility == View.VISIBLE }, 2000)
        assertEquals(View.VISIBLE, keypad.visibility)
        for (c in digits) {
            val d = c - '0'
            // Maps a digit to its key. For d = 5: row (5-1)/3 = 1, column (5-1)%3 = 1, the middle
            // key of the 4-6 row. Zero has its own id.
            val key = if (d == 0) view.findViewById(R.id.pass_code_btn0)
                else ((keypad.getChildAt((d - 1) / 3) as ViewGroup).getChildAt((d - 1) % 3) as ViewGroup).getChildAt(0)
            // performClick returns true only when a click listener ran, so a key with no listener
            // fails here.
            assertTrue(key.performClick())
        }
        // A short wait lets the screen react to the last key before the caller reads titles or
        // dots.
        AppHost.settle(millis = 300)
    }

    private fun dots(activity: MainActivity): List<Float> {
        val display = cover(activity)!!.requireView().findViewById<ViewGroup>(R.id.pass_code_display_inner_container)
        // Each dot is the first child of its cell; a scale of 1 means a digit was entered and 0
        // means empty.
        return (0 until display.childCount).map { (display.getChildAt(it) as ViewGroup).getChildAt(0).scaleX }
    }

    private fun text(activity: MainActivity, id: Int) = cover(activity)!!.requireView().findViewById<TextView>(id).text.toString()

    /** Opens the settings page and flips the pass code switch. */
    private fun flipSwitch(activity: MainActivity) {
        // Child 3 of the tab row opens the settings page.
        activity.binding.tabClickerContainer.getChildAt(3).performClick()
        AppHost.settle({ activity.binding.mainPager.currentItem == 3 })
        activity.settingFragment.binding.settingsUsePassCodeSwitch.performClick()
        AppHost.settle(millis = 300)
    }

    private fun restart(controller: ActivityController<MainActivity>): ActivityController<MainActivity> {
        // The old activity is fully destroyed first; the stored code survives in preferences for
        // the new one to read.
        controller.pause().stop().destroy()
        return AppHost.launch()
    }

    private fun setCode(activity: MainActivity, code: String) {
        flipSwitch(activity)
        assertNotNull(cover(activity))
        assertEquals(activity.getString(R.string.passcode_set_passcode), text(activity, R.id.pass_code_display_title))
        enter(activity, code)
        assertEquals(activity.getString(R.string.passcode_reconfirm), text(activity, R.id.pass_code_display_title))
        enter(activity, code)
        AppHost.settle({ cover(activity) == null })
    }

    @Test
    fun switchSetsCodeAndNextStartAsksForItUntilTheRightDigits() {
        val controller = AppHost.launch()
        val activity = controller.get()
        flipSwitch(activity)
        // the dots fill as digits are entered
        enter(activity, "12")
        // Two digits fill two of the four dots.
        assertEquals(listOf(1f, 1f, 0f, 0f), dots(activity))
        enter(activity, "39")
        assertEquals(activity.getString(R.string.passcode_reconfirm), text(activity, R.id.pass_code_display_title))
        // Four digits finish the first round, and the dots clear for the reconfirm round.
        assertEquals(listOf(0f, 0f, 0f, 0f), dots(activity))
        enter(activity, "1239")
        AppHost.settle({ cover(activity) == null })
        assertNull(cover(activity))
        assertEquals("1239", preferences.getString("passCode", ""))

        // restart: the cover asks before page 0 shows its list (no biometric hardware: keypad only)
        val second = restart(controller).get()
        assertNotNull(cover(second))
        assertFalse(second.unlocked)
        val list = second.notifyFragment.binding.currentNotifyListRecyclerView
        // No adapter means page 0 has not loaded its list while locked.
        assertNull(list.adapter)

        enter(second, "4567")
        // A wrong code shows the error, clears the dots and keeps both the cover and the unloaded
        // list.
        assertEquals(activity.getString(R.string.passcode_incorrect), text(second, R.id.pass_code_display_sub_title))
        assertEquals(listOf(0f, 0f, 0f, 0f), dots(second))
        assertNotNull(cover(second))
        assertNull(list.adapter)

        enter(second, "1239")
        AppHost.settle({ cover(second) == null && list.adapter != null })
        assertNull(cover(second))
        assertTrue(second.unlocked)
        assertNotNull(list.adapter)
    }

    @Test
    fun mismatchOnSettingStartsOver() {
        val activity = AppHost.launch().get()
        flipSwitch(activity)
        enter(activity, "1111")
        enter(activity, "2222")
        // A mismatched confirmation returns to the first step with a retry hint and stores
        // nothing.
        assertEquals(activity.getString(R.string.passcode_retry), text(activity, R.id.pass_code_display_sub_title))
        assertEquals(activity.getString(R.string.passcode_set_passcode), text(activity, R.id.pass_code_display_title))
        assertEquals("", preferences.getString("passCode", ""))
        // the first round was dropped: a new code entered twice is stored
        enter(activity, "2222")
        // Both rounds now match, so the cover closes and the code is saved.
        enter(activity, "2222")
        AppHost.settle({ cover(activity) == null })
        assertNull(cover(activity))
        assertEquals("2222", preferences.getString("passCode", ""))
    }

    @Test
    fun switchingOffClearsTheCodeAndTheNextStartHasNoCover() {
        val controller = AppHost.launch()
        setCode(controller.get(), "0852")
        assertEquals("0852", preferences.getString("passCode", ""))
        val second = restart(controller)
        assertNotNull(cover(second.get()))
        enter(second.get(), "0852")
        AppHost.settle({ cover(second.get()) == null })
        flipSwitch(second.get())
        // With a code set, flipping the switch turns it off.
        assertFalse(second.get().settingFragment.binding.settingsUsePassCodeSwitch.isChecked)
        assertEquals("", preferences.getString("passCode", ""))
        // No code is stored now, so the third launch is unlocked without a cover.
        val third = restart(second).get()
        assertNull(cover(third))
        assertTrue(third.unlocked)
    }

    @Test
    fun withBiometricHardwareThePromptIsOfferedAndSuccessUnlocks() {
        val manager = AppHost.app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        // The shadow reports strong biometrics as available, so the cover opens the system prompt
        // as well as the keypad.
        Shadow.extract<ShadowBiometricManager>(manager).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        // apply() updates the in-memory preferences at once, so the launch on the next line
        // already sees a stored code.
        preferences.edit().putString("passCode", "7777").apply()
        val activity = AppHost.launch().get()
        assertNotNull(cover(activity))
        AppHost.settle({ ShadowBiometricPrompt.getCurrentPrompt() != null }, 2000)
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        // A successful prompt unlocks the app without any digits being entered.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppHost.settle({ cover(activity) == null })
        assertNull(cover(activity))
        assertTrue(activity.unlocked)
    }
}
