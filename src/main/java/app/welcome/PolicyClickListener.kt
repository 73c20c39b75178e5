/*
 * Launches the policy link with a view intent.
 */
package app.welcome

import android.content.Intent
import android.net.Uri
import android.view.View
import com.selvinix.notificationsaver.R

/**
 * Opens the privacy policy page in the browser.
 */
class PolicyClickListener(private val fragment: WelcomeStartFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The address comes from the privacy_policy_url string resource, and any app that handles
        // ACTION_VIEW for it may open it.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_policy_url))))
    }
}
