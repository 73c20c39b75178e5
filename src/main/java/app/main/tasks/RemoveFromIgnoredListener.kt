/*
 * On selection, removes packageName from the ignore list on the IO dispatcher and waits for that
 * to finish. It then removes row index from the ignore-list adapter on the main thread and shows a
 * snackbar.
 */
package app.main.tasks

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoveFromIgnoredListener(
    private val activity: MainActivity,
    private val packageName: String,
    private val index: Int
) : MainActivity.OnItemSelectedListener {
    override fun onItemSelected(position: Int) {
        MainScope().launch {
            // join waits for the Job the block returns, so the row is removed only after the IO
            // work completes.
            withContext(Dispatchers.IO, RemoveFromIgnoredCoroutine(activity, packageName, null) as suspend CoroutineScope.() -> Job).join()
            activity.ignoreFragment.adapter?.notifyItemRemoved(index)
            activity.showSnackbar(
                activity.getString(R.string.info_restart_observe_notify)
            )
        }
    }
}
