package tasks

import android.text.format.DateUtils
import app.notify.AppData
import app.notify.NotifyData
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.R
import com.selvinix.notificationsaver.database.MyDatabase
import com.selvinix.notificationsaver.tool.NotificationListener
import kotlinx.coroutines.launch

suspend fun runSaveNotifyInner(
        notification: NotifyData,
        database: MyDatabase,
        listener: NotificationListener
) {
    // Update the database with the package name (if we have not seen it before)
    // use the findByPackageName function to get the appdata from the package name
    val packageName = notification.packageName
    var appData = database.appDataDao().findByPackageName(packageName)
    if (appData == null) {
        // new package, so look up its app name
        // fall back to the unknown app label if it cannot be found
        var appName: String
        // getApplicationInfo throws for a package that is not installed. Any exception falls back
        // to the unknown-app label.
        try {
            val applicationInfo = listener.packageManager.getApplicationInfo(packageName, 0)
            appName = listener.packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (exp: Exception) {
            appName = listener.getString(R.string.info_unknown_app)
        }
        // New packages start not ignored, so the first notification from a package is always
        // saved.
        appData = AppData(packageName, appName, notification.postTime, false, null)
        database.appDataDao().insert(appData)
    } else {
        // An ignored package gets no post-time update and no saved notification, and retention
        // cleanup is not reached.
        if (appData.isIgnored) return

        // not ignored, so this is a package we have seen before
        // update the last post time
        appData.lastPostTime = notification.postTime
        database.appDataDao().update(appData)
    }

    // not ignored, so save the notification to the db
    database.notifyDataDao().insertNotify(notification)

    // delete old notifications at most once an hour
    if (NotificationListener.tracking) return
    // lastEventTime is the earliest time the next cleanup may run. It is pushed an hour ahead only
    // after the cleanup job has been joined, so the caller waits for the delete.
    if (System.currentTimeMillis() <= NotificationListener.lastEventTime) return

    // start the delete as a new job and wait for it
    val deleteTask =
            MainScope().launch {
                //tasks.deleteBeforeRetentionPeriod runs on IO so can use database
                deleteBeforeRetentionPeriod(listener, database)
            }

    // wait until the delete job has finished
    deleteTask.join()

    // next delete not before an hour from now
    NotificationListener.lastEventTime = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS
}
