/*
 * Renders each page with native graphics on a fixed screen of 360 by 640 dp at extra-high density,
 * so every screenshot has the same size.
 */
package com.selvinix.notificationsaver

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app in its host, Robolectric, from the launcher intent with
 * listener access granted, and writes a screenshot of each of the four pages to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        AppHost.grantListenerAccess()
        val activity = AppHost.launch().get()
        // Opens pages 0 to 3 by their tabs in order and settles before each capture; the files are
        // named page0.png to page3.png.
        for (page in 0 until 4) {
            activity.binding.tabClickerContainer.getChildAt(page).performClick()
            AppHost.settle()
            AppHost.screenshot(activity, File("target/screens/page$page.png"))
        }
    }
}
