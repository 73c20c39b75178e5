/*
 * Runs the filtered database query asynchronously in scope and suspends for its result. Storing
 * the Deferred in activity.pendingSearch lets each new search cancel the one still running.
 */
package app.main.tasks

import com.selvinix.notificationsaver.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FilteredNotifyListCoroutine(private val scope: CoroutineScope, private val activity: MainActivity, private val fromTime: Long, private val toTime: Long, private val searchScope: String, private val keyword: String) {
    suspend operator fun invoke(): Any? {
        activity.pendingSearch?.cancel(null)
        activity.pendingSearch = scope.async {
            activity.database.notifyDataDao().getFiltered(fromTime, toTime, searchScope, keyword)
        }
        return activity.pendingSearch!!.await()
    }
}
