package app.main.tasks

import com.selvinix.notificationsaver.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FilteredNotifyListCoroutine(private val scope: CoroutineScope, private val activity: MainActivity, private val fromTime: Long, private val toTime: Long, private val packageName: String, private val text: String) {
    suspend operator fun invoke(): Any? {
        // Cancels any earlier query so only the latest filter result is stored and awaited.
        activity.notifyListDeferred?.cancel(null)
        activity.notifyListDeferred = scope.async {
            activity.db.appDataDao().getFiltered(fromTime, toTime, packageName, text)
        }
        return activity.notifyListDeferred!!.await()
    }
}
