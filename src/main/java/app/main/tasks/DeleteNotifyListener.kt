/*
 * On selection, sets busy and waits on the main scope for the Job that deleteNotify returns for
 * uuid, then clears busy.
 */
package app.main.tasks

import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.MainActivity
import kotlinx.coroutines.launch

class DeleteNotifyListener(
    private val activity: MainActivity,
    private val uuid: String
) : MainActivity.OnItemSelectedListener {
    override fun onItemSelected(position: Int) {
        MainScope().launch {
            activity.setBusy(true)
            activity.deleteNotify(uuid).join()
            activity.setBusy(false)
        }
    }
}
