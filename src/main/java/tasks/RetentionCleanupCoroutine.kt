package tasks

import android.content.Context
import android.text.format.DateUtils
import com.selvinix.notificationsaver.database.MyDatabase
import com.selvinix.notificationsaver.tool.NotificationListener

suspend fun retentionCleanup(
        listener: NotificationListener,
        database: MyDatabase
){
    val listenerContext = listener.applicationContext

    // load the shared preferences if they are not set yet
    if (NotificationListener.preferences == null) {
        //private in the app only read in the app
        NotificationListener.preferences =
                listenerContext.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)
    }

    val preferences = NotificationListener.preferences!!
    // A missing key gives -1. Any value of zero or below turns cleanup off and keeps every
    // notification.
    val retentionDays = preferences.getInt("retentionPeriod", -1)
    if (retentionDays > 0) {
        //oldest time to keep
        val milliseconds = System.currentTimeMillis() - retentionDays * DateUtils.DAY_IN_MILLIS
        database.notifyDataDao()
                .deleteOlderThan(milliseconds)
    }

}
