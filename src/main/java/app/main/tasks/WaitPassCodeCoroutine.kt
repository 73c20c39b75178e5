package app.main.tasks

import com.selvinix.notificationsaver.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launches a job that polls every 100 ms until the activity is unlocked.
 */
class WaitPassCodeCoroutine(private val scope: CoroutineScope, private val activity: MainActivity) {
    operator fun invoke(): Job {
        return scope.launch {
            // Ends only once unlocked is true; cancelling the scope also stops it at delay.
            while (!activity.unlocked) {
                delay(100)
            }
        }
    }

}
