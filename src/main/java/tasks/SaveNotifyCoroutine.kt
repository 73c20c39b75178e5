/*
 * Saves one notification, suspending the caller while the database work runs on the IO dispatcher.
 */
package tasks

import app.notify.NotifyData
import com.selvinix.notificationsaver.database.MyDatabase
import com.selvinix.notificationsaver.tool.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runSaveNotify(
        notification: NotifyData,
        database: MyDatabase,
        listener: NotificationListener
) {
    // save the notification on the IO dispatcher
    withContext(Dispatchers.IO) {
        // Returns early without storing anything when the app is marked ignored.
        runSaveNotifyInner(notification, database, listener)
    }
}
