/*
 * First welcome page. It wires the policy and start buttons to their listeners and, on each
 * resume, raises the start button's elevation to 30 after a one-second delay. Its welcomeFragment
 * reference lets WelcomeNextClickListener reach the parent pager.
 */
package app.welcome

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.task.WelcomeStartBinding
import com.selvinix.notificationsaver.R

class WelcomeStartFragment : Fragment() {
    private lateinit var binding: WelcomeStartBinding
    /**
     * Public so WelcomeNextClickListener can reach the parent's binding; set in onCreateView.
     */
    lateinit var welcomeFragment: WelcomeFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_welcome_start, container, false)
        binding = WelcomeStartBinding.bind(rootView)
        welcomeFragment = parentFragment as WelcomeFragment

        binding.welcomePolicyButton.setOnClickListener(PolicyClickListener(this))
        binding.welcomeStartButton.setOnClickListener(WelcomeNextClickListener(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        ObjectAnimator.ofFloat(binding.welcomeStartButton, "elevation", 30f).apply {
            startDelay = 1000L
            duration = 1000L
        }.start()
    }

    companion object {
        /**
         * Child index of the ViewPager2 read by WelcomeNextClickListener, not a page number.
         */
        internal const val DEFAULT_INDEX = 0
    }
}
