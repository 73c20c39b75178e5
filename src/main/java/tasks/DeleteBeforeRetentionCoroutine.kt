/*
 * Runs the retention cleanup, which reads preferences and deletes old notifications from the
 * database, on the IO dispatcher and suspends the caller until it finishes.
 */
package tasks

import com.selvinix.notificationsaver.database.MyDatabase
import com.selvinix.notificationsaver.tool.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteBeforeRetentionPeriod(
        listener: NotificationListener,
        database: MyDatabase
) {
    withContext(Dispatchers.IO) {
        retentionCleanup(listener, database)
    }
}
