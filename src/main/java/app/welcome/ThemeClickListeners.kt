/*
 * Two buttons of the theme page, each calling setDarkTheme with a fixed flag.
 */
package app.welcome

import android.view.View

/** Chooses the dark theme and closes the welcome flow. */
class DarkThemeClickListener(private val fragment: WelcomeThemeFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.setDarkTheme(true)
}

/** Chooses the light theme and closes the welcome flow. */
class LightThemeClickListener(private val fragment: WelcomeThemeFragment) : View.OnClickListener {
    /**
     * The view argument is ignored; the two listeners differ only in the flag passed.
     */
    override fun onClick(view: View?) = fragment.setDarkTheme(false)
}
