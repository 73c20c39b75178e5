/*
 * Reports the stored notification count in a snackbar.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import app.main.tasks.NotifyListSizeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingFragment.showNotifyListSize() {
    // The count runs on the IO dispatcher, off the caller's thread.
    val value = withContext(Dispatchers.IO, NotifyListSizeCoroutine(mainActivity, null) as suspend CoroutineScope.() -> Int)
    // withContext resumes on the caller's dispatcher, so the snackbar is shown from there, as a
    // bare number.
    mainActivity.showSnackbar((value).toString())
}
