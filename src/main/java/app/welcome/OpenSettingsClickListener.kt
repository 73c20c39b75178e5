/*
 * Sends the user to the system screen that grants notification access.
 */
package app.welcome

import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * Opens the system's notification-listener settings, where the user grants access.
 */
class OpenSettingsClickListener(private val fragment: WelcomePermissionFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Requires the fragment to be attached; Fragment.startActivity throws
        // IllegalStateException otherwise.
        fragment.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}
