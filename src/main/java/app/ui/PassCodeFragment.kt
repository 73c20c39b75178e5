/*
 * Gates the app behind a four-digit pass code, either checking entered digits against the
 * activity's stored code (mode 0) or taking a new code and asking for it a second time (mode 1).
 * The mode is read from the arguments in onCreate. onCreateView then either sets up the keypad at
 * once or first waits for an ad; after an ad wait, the keypad is set up either right away or from
 * onResume. setupUnlock wires the keypad and may start a biometric prompt, and each key press goes
 * through onDigitEntered. onDigitEntered redraws the dot row and, at the fourth digit, completes,
 * clears or asks for confirmation, using passCode, enteredCount and confirmPassCode as shared
 * state.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import databinding.PassCodeBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.main.tasks.WaitOpenAppAdCoroutine

class PassCodeFragment : Fragment() {

    companion object {
        /**
         * The digit count that clearPassCode resets to, meaning no digits entered.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Number of digits in passCode. It drives which dots are filled, and reaching 4 triggers the
     * check.
     */
    private var enteredCount = DEFAULT_VALUE
    // 0 = unlock with the stored pass code, 1 = set a new pass code
    private var mode: Int = -1
    /**
     * Digits typed so far, appended as text.
     */
    private var passCode = ""
    /**
     * Empty until the first full entry in mode 1, then holds that entry for comparison with the
     * second one.
     */
    private var confirmPassCode = ""
    private lateinit var binding: PassCodeBinding
    private lateinit var mainActivity: MainActivity
    /**
     * Set when the keypad must wait for onResume after an ad, so that setupUnlock runs only once.
     */
    private var resumePending = false

    private fun setLoadingVisible(isLoading: Boolean) {
        // While loading, the title is swapped for the ad loading text and progress views.
        binding.passCodeDisplayTitle.isVisible = !isLoading
        binding.passCodeLoadingAdText.isVisible = isLoading
        binding.passCodeLoadingAdProgress.isVisible = isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments mode stays -1, and no branch below sets up the keypad.
            mode = it.getInt("mode")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pass_code, container, false)
        binding = PassCodeBinding.bind(view)
        // The host must be MainActivity, or this cast throws.
        mainActivity = activity as MainActivity

        when (mode) {
            0 -> {
                MainScope().launch {
                    if (!mainActivity.shouldShowAd()) {
                        setupUnlock()
                    } else {
                        setLoadingVisible(true)
                        val waitOpenAppAdCoroutine = WaitOpenAppAdCoroutine(mainActivity)
                        // Suspends until the ad wait finishes, so the loading views stay up until
                        // then.
                        coroutineScope { waitOpenAppAdCoroutine(this) }.join()
                        setLoadingVisible(false)
                        // The keypad is set up from onResume when the fragment returns to the
                        // foreground. If the ad is already marked closed, it is set up right away
                        // instead and the flag is cleared for the next ad.
                        resumePending = true
                        if (mainActivity.adClosed) {
                            mainActivity.adClosed = false
                            resumePending = false
                            setupUnlock()
                        }
                    }
                }
            }
            1 -> {
                binding.passCodeDisplayTitle.text = getString(R.string.passcode_set_passcode)
                setupUnlock()
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        if (resumePending) {
            resumePending = false
            setupUnlock()
        }
    }

    fun completeSetup() {
        mainActivity.removeFragment(this@PassCodeFragment)
        // The fragment is removed first, then the activity is marked unlocked.
        mainActivity.unlocked = true
    }

    fun updateDots() {
        for (i in 0 until binding.passCodeDisplayInnerContainer.childCount) {
            // The first child of each dot cell is the view that is animated.
            val child = (binding.passCodeDisplayInnerContainer[i] as ConstraintLayout)[0]

            val elevation: Float
            val scale: Float

            // Dot i is filled when i is below enteredCount. With enteredCount 2, dots 0 and 1 grow
            // to scale 1 with elevation 20, and dots 2 and 3 shrink to scale 0 over 100 ms.
            if (i + 1 <= enteredCount) {
                elevation = 20f
                scale = 1f
            } else {
                elevation = 0f
                scale = 0f
            }

            ObjectAnimator.ofFloat(child, "elevation", elevation).run {
                duration = 100
                start()
            }
            ObjectAnimator.ofFloat(child, "scaleX", scale).run {
                duration = 100
                start()
            }
            ObjectAnimator.ofFloat(child, "scaleY", scale).run {
                duration = 100
                start()
            }
        }
    }

    fun onDigitEntered(digit: Int) {
        // Because digits are joined as text, a code such as 0 0 1 2 becomes "0012" and keeps its
        // leading zeros.
        passCode += digit.toString()
        enteredCount++
        updateDots()

        if (enteredCount == 4) {

            when (mode) {
                0 -> {
                    // A wrong code clears the entry and shows an error, so the user can try again
                    // without limit.
                    if (mainActivity.passCode == passCode) {
                        completeSetup()
                    } else {
                        clearPassCode()
                        val error = getString(R.string.passcode_incorrect)
                        showMessage(error)
                    }
                }

                1 -> {
                    // First full entry: it is stored and the title asks the user to enter it
                    // again.
                    if (confirmPassCode == "") {
                        confirmPassCode = passCode
                        binding.passCodeDisplayTitle.text = resources.getText(R.string.passcode_reconfirm)
                        clearPassCode()
                    } else if (confirmPassCode == passCode) {
                        completeSetup()
                        // The code is saved under "passCode" only after both entries match.
                        mainActivity.preferences.edit()
                            .putString("passCode", confirmPassCode).apply()
                    } else {
                        // On a mismatch the first entry is dropped too, so setup restarts from the
                        // first step.
                        confirmPassCode = ""
                        val error = getString(R.string.passcode_retry)
                        showMessage(error)
                        binding.passCodeDisplayTitle.text = getString(R.string.passcode_set_passcode)
                        clearPassCode()
                    }
                }
            }
        }
    }

    fun clearPassCode() {
        passCode = ""
        enteredCount = DEFAULT_VALUE
        // The dots are redrawn 100 ms later, which lets the last dot animate in before all of them
        // shrink.
        MainScope().launch {
            delay(100)
            updateDots()
        }
    }

    fun showMessage(error: String) {
        val textView = binding.passCodeDisplaySubTitle

        textView.text = error

        // The text appears within 100 ms, then fades from opaque to transparent over 500 ms.
        val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1f)
        fadeIn.run {
            duration = 100
            start()
        }

        val fadeOut: ObjectAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f)

        fadeOut.run {
            duration = 500
            start()
        }

        AnimatorSet().run {
            playSequentially(fadeIn, fadeOut)
            start()
        }
    }

    fun setupUnlock() {
        // The keypad becomes visible 300 ms after setup starts.
        MainScope().launch {
            delay(300)
            binding.passCodeBtnContainer.isVisible = true
        }

        // Biometrics are offered only when unlocking, never when a new code is being set.
        if (mode == 0) {
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.passcode_unlock))
                .setSubtitle(getString(R.string.passcode_use_biometric))
                .setNegativeButtonText(getString(R.string.passcode_use_passcode))
                .build()

            val manager = BiometricManager.from(requireContext())
            val authCode: Int = manager.canAuthenticate(
                Authenticators.BIOMETRIC_STRONG
            )
            // The prompt offers biometrics only, so it shows only when a strong biometric can be
            // used. Otherwise only the keypad unlocks. Its callbacks run on the main thread.
            if (authCode == BiometricManager.BIOMETRIC_SUCCESS) {
                BiometricPrompt(
                    this,
                    ContextCompat.getMainExecutor(requireContext()),
                    BiometricCallback(this)
                ).authenticate(promptInfo)
            }
        }

        // Rows i 0 to 2 hold digits 1 to 9 as i*3 + j + 1. For example, row 1, column 2 gives 1*3
        // + 3 = 6.
        for (i in 0..2) {
            val container = binding.passCodeBtnContainer[i] as LinearLayout
            for (j in 0 until container.childCount) {
                val button = (container[j] as ConstraintLayout)[0]
                button.setOnClickListener { onDigitEntered(i * 3 + (j + 1)) }
            }
        }

        // Zero sits outside the row grid, so it is wired on its own.
        binding.passCodeBtn0.setOnClickListener { onDigitEntered(0) }
    }
}
