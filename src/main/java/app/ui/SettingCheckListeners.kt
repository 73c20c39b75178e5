/*
 * Listeners for the settings switches, writing preferences through SettingFragment.
 */
package app.ui

import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate

/** Dark theme switch: stores the choice as MyApplication reads it at start, then applies it. */
class DarkThemeCheckListener(private val fragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        fragment.savePreference("prefKeyDarkThemeBoolean", isChecked)
        // Unlike the welcome theme page, the mode is applied at once, and AppCompat recreates the
        // visible activities in the new theme.
        AppCompatDelegate.setDefaultNightMode(if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}

/** Pass code switch: on opens the cover in set mode, off clears the stored pass code. */
class PassCodeCheckListener(private val fragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            fragment.mainActivity.showCover(1)
        } else {
            // Turning the switch on saves nothing here; only the off path writes the passCode key.
            fragment.preferences.edit().putString("passCode", "").apply()
        }
    }
}
