/*
 * Second welcome page. Each time it resumes, it checks whether this app is among the enabled
 * notification listener packages and raises the settings button's elevation. If access is already
 * granted, it closes the entire welcome flow after half a second. Because the check runs in
 * onResume, coming back to this page re-runs it.
 */
package app.welcome

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import app.databinding.WelcomePermissionBinding
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomePermissionFragment : Fragment() {
    private lateinit var binding: WelcomePermissionBinding
    private lateinit var mainActivity: MainActivity
    private lateinit var welcomeFragment: WelcomeFragment
    private var permissionGranted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_welcome_permission, container, false)
        binding = WelcomePermissionBinding.bind(rootView)
        mainActivity = activity as MainActivity
        // Both casts throw ClassCastException unless the host is MainActivity and the parent is
        // WelcomeFragment, whose pager creates this page.
        welcomeFragment = parentFragment as WelcomeFragment

        binding.welcomePermissionOpenSettingBtn.setOnClickListener(OpenSettingsClickListener(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, so access granted elsewhere is picked up the next time this
        // page returns to the foreground.
        val notifyEnabled = NotificationManagerCompat.getEnabledListenerPackages(mainActivity)
        permissionGranted = notifyEnabled.contains(mainActivity.packageName)

        MainScope().launch {
            //动画
            val highlightBtnAnimator = ObjectAnimator.ofFloat(binding.welcomePermissionOpenSettingBtn, "elevation", 30f).apply {
                startDelay = 300L
                duration = 500L
            }
            highlightBtnAnimator.start()

            if (permissionGranted) {
                //已经设置了权限，直接进入首页
                delay(500L)
                // This removes the whole welcome flow, not just this page.
                welcomeFragment.mainActivity.removeFragment(welcomeFragment)
            }
        }
    }
}
