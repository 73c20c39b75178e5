package app.main.tasks

import com.selvinix.notificationsaver.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FilteredNotifyListCoroutine(private val scope: CoroutineScope, private val activity: MainActivity, private val fromTime: Long, private val toTime: Long, private val packageName: String, private val text: String) {
    suspend operator fun invoke(): Any? {
        // Cancels any earlier query so only the latest filter result is stored and awaited.
        activity.notifyData?.cancel(null)
        activity.notifyData = scope.async {
            activity.database.appDataDao().getFiltered(fromTime, toTime, packageName, text)
        }
        return activity.notifyData!!.await()
    }
}
