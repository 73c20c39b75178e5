/*
 * Waits one second, then calls dismissAd on the given fragment.
 */
package app.ui

import kotlinx.coroutines.delay

class RecommendAdDelayCoroutine(val fragment: RecommendAdFragment) {
    suspend operator fun invoke() {
        delay(1000)
        fragment.dismissAd()
    }
}
