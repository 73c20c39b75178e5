/*
 * Launches a coroutine in the caller's scope that polls activity.adRequested every 10 ms and
 * completes once it is true, so callers can join the returned Job.
 */
package app.main.tasks

import com.selvinix.notificationsaver.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaitOpenAppAdCoroutine(val activity:MainActivity) {
    suspend operator fun invoke(scope : CoroutineScope): Job {
            return scope.launch {
                while (!activity.adRequested) {
                    delay(10)
                }
            }
    }
}
