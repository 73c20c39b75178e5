/*
 * Lists the choices in ascending order, with the keep-all -1 first.
 */
package tasks

/**
 * The retention periods offered in the settings, in days. -1 keeps every notification.
 */
object RetentionPeriods {
    fun getPeriods(): List<Int> = listOf(-1, 1, 3, 7, 14, 30, 90, 180, 365)
}
