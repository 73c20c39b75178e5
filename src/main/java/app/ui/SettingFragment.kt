/*
 * Builds the settings screen. On view creation it loads stored preferences and activity state into
 * switches and labels, then hands each control a listener object built with this fragment. A
 * MotionLayout card shows the remaining ad-stop time as a share of seven days, and dragging its
 * transition updates both the progress bar and the time label. onResume replays that card as an
 * animation, choosing the transition by the activity's dialogShown flag and clearing it, while
 * onPause hides the card.
 */
package app.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import databinding.ProgressItemBinding as FragmentSettingBinding
import kotlin.jvm.internal.Ref
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**Fragment for Settings Tab*/
class SettingFragment: Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These three are assigned only in onCreateView, so onPause, onResume, setRemainingTime and
     * savePreference throw UninitializedPropertyAccessException if called before the view exists.
     */
    lateinit var mainActivity: MainActivity
    lateinit var binding: FragmentSettingBinding
    lateinit var preferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = activity as MainActivity
        preferences = mainActivity.preferences

        binding.settingsDarkThemeSwitch.isChecked = preferences.getBoolean("prefKeyDarkThemeBoolean", false)
        binding.settingsDarkThemeSwitch.setOnCheckedChangeListener(DarkThemeCheckListener(this))

        // An empty pass code counts as none set, so the switch is on only for a non-empty code.
        binding.settingsUsePassCodeSwitch.isChecked = mainActivity.passCode != ""
        binding.settingsUsePassCodeSwitch.setOnCheckedChangeListener(PassCodeCheckListener(this))

        binding.settingsNotifyDeleteConfirmSwitch.isChecked = preferences.getBoolean("confirmDeleteNotify", true)
        binding.settingsNotifyDeleteConfirmSwitch.setOnCheckedChangeListener(ConfirmDeleteCheckListener(this))

        // -1 artinya retention disabled
        val retentionPeriod = Ref.IntRef()
        // Boxed in an IntRef so the click listener receives the holder itself, not a copied int; a
        // missing key yields -1.
        retentionPeriod.element = preferences.getInt("retentionPeriod", -1)
        binding.settingRetentionPeriodContainer.setOnClickListener(RetentionPeriodClickListener(this, retentionPeriod, binding))
        // For example, a stored 30 shows "30" followed by the days suffix.
        binding.settingRetentionPeriodText.text = if (retentionPeriod.element == -1) getString(R.string.period_infinite) else "${retentionPeriod.element}${getString(R.string.period_days)}"

        // Passed to the listener as a FloatRef holder starting at -90.
        val expandIconRotation = Ref.FloatRef()
        expandIconRotation.element = -90F
        binding.settingEditIgnoreListBtn.setOnClickListener(SettingsIgnoreClickListener(this, binding, expandIconRotation))

        binding.settingOSSButton.setOnClickListener(LicensesClickListener(this))
        binding.settingCountNotifyButton.setOnClickListener(SearchClickListener(this))
        binding.settingTutorialButton.setOnClickListener(MainActionClickListener(this))
        binding.motionMan.setOnClickListener(MainGuideClickListener(this))

        // Set progress on Stop Ad Card (604800000 ms = 7 days)
        binding.settingDeleteAdProgress.progress = ((mainActivity.adStopRemaining * 100) / 604800000L).toInt()
        // With 302400000 ms remaining, the progress set above is 50 and this label reads "84H".
        setRemainingTime(mainActivity.adStopRemaining)

        binding.settingDeleteAdMotionLayout
            .setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {}
                // Transition progress runs from 0 to 1 across seven days, so 0.25 sets the bar to
                // 25 and the label to "42H".
                override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, progress: Float) {
                    binding.settingDeleteAdProgress.progress = (100 * progress).toInt()
                    setRemainingTime((604800000L * progress).toLong())
                }
                override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {}
                override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {}
            })

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // onResume makes the card visible again.
        binding.settingDeleteAdMotionLayout.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        binding.settingDeleteAdMotionLayout.visibility = View.VISIBLE

        // Replays the 0 to 10 elevation rise over 500 ms on every resume.
        val animator = ObjectAnimator.ofFloat(binding.motionMan, "elevation", 0F, 10F)
        animator.duration = 500
        animator.start()

        if (mainActivity.dialogShown) {
            // Clearing the flag makes the replay below run once per flag set.
            mainActivity.dialogShown = false

            binding.settingDeleteAdMotionLayout.setTransition(R.id.transition1)
            val progressTarget: Float = mainActivity.adStopRemaining.toFloat() / 604800000L
            val progressAnimator = ValueAnimator.ofFloat(binding.settingDeleteAdMotionLayout.progress, progressTarget)
            progressAnimator.addUpdateListener(ProgressUpdateListener(binding))
            progressAnimator.interpolator = FastOutSlowInInterpolator()
            // The animation runs from the card's current progress, and its length scales with the
            // target: a full week gives 3000 ms, half a week 1500 ms.
            progressAnimator.duration = (3000 * (progressTarget)).toLong()
            progressAnimator.start()
        } else {
            binding.settingDeleteAdMotionLayout.setTransition(R.id.transition2)
            val progressTarget = mainActivity.adStopRemaining.toFloat() / 604800000L
            // When nothing remains, no animation starts.
            if (progressTarget != 0f) {
                val progressAnimator = ValueAnimator.ofFloat(1f, progressTarget)
                progressAnimator.addUpdateListener(ProgressUpdateListenerAlt(binding))
                progressAnimator.interpolator = FastOutSlowInInterpolator()
                // Runs from full down to the target, taking longer the further it falls: a target
                // of 0.25 takes 3750 ms.
                progressAnimator.duration = (5000 * (1 - progressTarget)).toLong()
                progressAnimator.start()
            }
        }
    }

    fun setRemainingTime(millis: Long) {
        // Above one hour it shows whole hours, otherwise whole minutes, both truncated. Exactly
        // 3600000 shows "60m", while 5400000 shows "1H".
        val str = StringBuffer().append(if (millis > 3600_000L) { "${ millis / 3600_000L }H" } else { "${ millis / 60_000L }m" }).toString()
        binding.settingDeleteAdRemainTime.text = str
    }

    /**Saving preference as boolean value*/
    fun savePreference(key: String, value: Boolean) {
        // apply() commits in memory at once and writes to disk asynchronously, without reporting
        // failure.
        preferences.edit().putBoolean(key, value).apply()
    }
}
