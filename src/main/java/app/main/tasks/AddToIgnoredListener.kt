/*
 * On selection, runs the move of packageName to the ignore list on the IO dispatcher and waits for
 * it. Back on the main thread it refreshes the notification list and removes row index from the
 * app list. It then reports an insertion at the end of the ignore list, with the busy flag and
 * snackbars around the work.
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

class AddToIgnoredListener(
    private val activity: MainActivity,
    private val packageName: String,
    private val index: Int
) : MainActivity.OnItemSelectedListener {
    override fun onItemSelected(position: Int) {
        MainScope().launch {
            activity.showSnackbar(
                activity.getString(R.string.info_now_deleting)
            )
            activity.setBusy(true)
            // The block is cast to a suspend lambda returning a Job, and join waits for that Job,
            // so the adapter updates below see the finished move.
            withContext(Dispatchers.IO, MoveToIgnoredCoroutine(activity, packageName, null) as suspend CoroutineScope.() -> Job).join()
            activity.notifyFragment.adapter.notifyDataSetChanged()
            activity.setBusy(false)
            activity.appFragment.adapter?.notifyItemRemoved(index)
            val ignorelistFragement = activity.ignoreFragment
            // The new entry is assumed to be the last one, so with five entries position 4 is
            // reported.
            ignorelistFragement.adapter?.notifyItemInserted(ignorelistFragement.ignoreList.size - 1)
            activity.showSnackbar(
                activity.getString(R.string.info_stop_observe_notify)
            )
        }
    }
}
