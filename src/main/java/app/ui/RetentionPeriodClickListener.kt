/*
 * Opens a choice dialog listing the retention periods, with the current value from the shared
 * IntRef preselected. The same IntRef, the period list, the fragment and the binding go to
 * RetentionPeriodSelectListener, which handles the selection.
 */
package app.ui

import android.view.View
import com.selvinix.notificationsaver.R
import databinding.ProgressItemBinding
import kotlin.jvm.internal.Ref.IntRef
import tasks.RetentionPeriods

/**
 * select retention period from period list and return in a [Ref] parameter
 */
class RetentionPeriodClickListener(
    val settingsFragment: SettingFragment,
    val retentionPeriod: IntRef,
    val settingBinding: ProgressItemBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val retentionPeriods = RetentionPeriods.getPeriods()
        val periodNames: Array<String> =
            retentionPeriods.map {
                // A period of -1 gets the infinite label, and any other value, such as 30, becomes
                // "30" followed by the days string.
                if(it == -1) settingsFragment.getString(R.string.period_infinite)
                else "$it${settingsFragment.getString(R.string.period_days)}"
            }.toTypedArray()
        settingsFragment.mainActivity.showDialog(
            4,
            settingsFragment.getString(R.string.setting_retention_period),
            settingsFragment.getString(R.string.info_notify_delete_background),
            null, periodNames,
            retentionPeriods.indexOfFirst{ it == retentionPeriod.element } ,
            RetentionPeriodSelectListener(retentionPeriod, retentionPeriods, settingsFragment, settingBinding)
        )
    }

}
