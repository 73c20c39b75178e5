/*
 * Plays the closing animation of an ad prompt, picking a success or failure sequence from action
 * when the fragment resumes. Both sequences slide the play text down while the loading view
 * shrinks to nothing on both axes over 500 ms. Listeners attached to those animators chain the
 * next step. On failure the text is swapped for the failed string and slid back, and the failed
 * view is shown. One second later dismissAd slides the container away and asks MainActivity to
 * remove this fragment. action must be set before onResume, since any other value, null included,
 * plays nothing.
 */
package app.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.RecommendAdBinding
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecommendAdFragment : Fragment() {
    /**
     * Set in onCreateView by casting the host activity, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    internal lateinit var mainActivity: MainActivity
    internal var mainActivityAttached = false
    /**
     * Read only in onResume, where PARAM_ACTION_REWARD or PARAM_ACTION_FAILED picks the sequence.
     */
    @JvmField internal var action: String? = null
    internal lateinit var binding: RecommendAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            getString("param1")
            getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = layoutInflater.inflate(R.layout.fragment_recommend_ad, container, false)
        binding = RecommendAdBinding.bind(rootView)
        mainActivity = activity as MainActivity
        binding.recommendAdBackground.setOnClickListener(BackgroundClickListener(this))
        binding.recommendAdCancelText.setOnClickListener(CancelClickListener(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        when (action) {
            PARAM_ACTION_REWARD -> {
                // The 40 px downward slide takes 250 ms, half the loading shrink, so
                // SuccessAnimListener fires while the loading view is still shrinking.
                val playTextAnimator = ObjectAnimator.ofFloat(binding.recommendAdPlayText, "translationY", 40f).apply {
                    duration = 250L
                    addListener(SuccessAnimListener(binding, this@RecommendAdFragment))
                }
                playTextAnimator.start()

                //隐藏loading xAxis
                ObjectAnimator.ofFloat(binding.recommendAdLoading, "scaleX", 0f).apply { duration = 500L }.start()

                //隐藏loading yAxis
                ObjectAnimator.ofFloat(binding.recommendAdLoading, "scaleY", 0f).apply {
                    duration = 500L
                    // Only the scaleY animator carries the listener; both scale animators share
                    // the 500 ms duration, so its end marks the loading view as fully hidden.
                    addListener(RecommendAdAnimListener(binding, this@RecommendAdFragment))
                }.start()
            }
            PARAM_ACTION_FAILED -> {
                startFailedAnimation()
            }
        }
    }

    /**
     * Runs the same text slide and loading shrink as the reward path but with failure listeners.
     * The text returns with the failed message after 250 ms, the failed view appears at 500 ms,
     * and dismissal follows one second after that.
     */
    fun startFailedAnimation() {
        //显示LoadingBar白色的X
        //文字消失动画
        ObjectAnimator.ofFloat(binding.recommendAdPlayText, "translationY", 40f).apply {
            duration = 250L
            addListener(FailedTextAnimatorListener(binding, this@RecommendAdFragment))
        }.start()

        //隐藏loading xAxis
        ObjectAnimator.ofFloat(binding.recommendAdLoading, "scaleX", 0f).apply { duration = 500L }.start()

        //隐藏loading yAxis
        ObjectAnimator.ofFloat(binding.recommendAdLoading, "scaleY", 0f).apply {
            duration = 500L
            addListener(FailedAnimatorListener(binding, this@RecommendAdFragment))
        }.start()
    }

    /**
     * removeFragment is called right away, not when the 500 ms slide ends.
     */
    internal fun dismissAd() {
        val dismissAnimation = ObjectAnimator.ofFloat(binding.recommendAdContainer, "translationY", 500f).apply { duration = 500L }
        dismissAnimation.start()
        mainActivity.removeFragment(this)
    }

    /**
     * Fires when the loading shrink ends, so the time from startFailedAnimation to dismissAd is
     * about 500 + 1000 = 1500 ms.
     */
    private class FailedAnimatorListener(private val views: RecommendAdBinding, private val fragment: RecommendAdFragment) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            views.recommendAdFailed.visibility = View.VISIBLE
            views.recommendAdFailed.transitionToEnd()

            MainScope().launch {
                delay(1000L)
                fragment.dismissAd()
            }
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    private class FailedTextAnimatorListener(private val views: RecommendAdBinding, private val fragment: RecommendAdFragment) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            // The text is swapped while it sits 40 px down, then slides back to 0, so the failed
            // message appears to rise into place.
            views.recommendAdPlayText.text = fragment.getString(R.string.common_failed)
            //文字出现动画
            ObjectAnimator.ofFloat(views.recommendAdPlayText, "translationY", 0f).apply { duration = 250L }.start()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    companion object {
        internal const val PARAM_ACTION_REWARD = "reward"
        internal const val PARAM_ACTION_FAILED = "failed"
    }
}
