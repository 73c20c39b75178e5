/*
 * Chooses DateUtils flags by whether postTime, in epoch milliseconds, falls today in the device's
 * zone, then formats it in the context's locale.
 */
package tasks

import android.content.Context
import android.text.format.DateUtils

/**
 * Formats a row's post time for the notification lists: the time alone for today, otherwise the
 * date and time.
 */
class ResourceHelper(private val context: Context) {
    fun formatTime(postTime: Long): String {
        val flags = if (DateUtils.isToday(postTime)) DateUtils.FORMAT_SHOW_TIME
        else DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL
        return DateUtils.formatDateTime(context, postTime, flags)
    }
}
