/*
 * Hands a successful biometric check to PassCodeFragment.completeSetup on the main thread.
 */
package app.ui

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The system prompt's callback. It runs on the prompt's executor, so a success unlocks on the main
 * thread, as a correct pass code does.
 */
class BiometricCallback(private val fragment: PassCodeFragment) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // MainScope runs on Dispatchers.Main. Errors and failed attempts keep the base class's
        // empty handlers.
        MainScope().launch { fragment.completeSetup() }
    }
}
