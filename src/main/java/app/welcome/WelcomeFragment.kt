/*
 * Hosts the three-page welcome flow in a ViewPager2 with swiping turned off, so pages change only
 * when child pages move the pager themselves, as WelcomeNextClickListener does. It also drifts the
 * background upward and, once destroyed, asks MainActivity to show its tutorial notice.
 */
package app.welcome

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.WelcomeBinding
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R

class WelcomeFragment : Fragment() {
    lateinit var binding: WelcomeBinding
    lateinit var mainActivity: MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_welcome, container, false)
        binding = WelcomeBinding.bind(rootView)
        mainActivity = activity as MainActivity

        binding.welcomeViewPager.apply {
            adapter = WelcomePagerAdapter()
            // With user input disabled, a swipe cannot skip past the permission page.
            isUserInputEnabled = false
        }

        // Moves bg from 50 to -50 px in translationY, a 100 px drift over 2 seconds, run once per
        // view creation.
        ObjectAnimator.ofFloat(binding.bg, "translationY", 50f, -50f).apply { duration = 2000L }.start()
        return binding.root
    }

    inner class WelcomePagerAdapter : FragmentStateAdapter(childFragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            // Must match createFragment. Every position from 2 up gets WelcomeThemeFragment.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> WelcomeStartFragment()
                1 -> WelcomePermissionFragment()
                else -> WelcomeThemeFragment()
            }
        }
    }

    /**
     * Runs on every destroy of this fragment, so showTutorialNotify is called however the welcome
     * flow is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainActivity.showTutorialNotify()
    }
}
