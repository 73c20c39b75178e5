/*
 * Maps the picked dialog position to a day count, saves it, and updates the shared IntRef and the
 * row text.
 */
package app.ui

import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import databinding.ProgressItemBinding
import kotlin.jvm.internal.Ref.IntRef

/**
 * Stores the period picked in the select dialog under "retentionPeriod" and shows it on the row.
 */
class RetentionPeriodSelectListener(
    private val retentionPeriod: IntRef,
    private val retentionPeriods: List<Int>,
    private val settingsFragment: SettingFragment,
    private val binding: ProgressItemBinding
) : MainActivity.OnItemSelectedListener {
    override fun onItemSelected(selectedItem: Int) {
        // An index outside retentionPeriods throws IndexOutOfBoundsException before anything is
        // saved.
        retentionPeriod.element = retentionPeriods[selectedItem]
        settingsFragment.preferences.edit().putInt("retentionPeriod", retentionPeriod.element).apply()
        // -1 shows the infinite text. Any other value, such as 30, is followed directly by the
        // days string with no separator added.
        binding.settingRetentionPeriodText.text =
            if (retentionPeriod.element == -1) settingsFragment.getString(R.string.period_infinite)
            else "${retentionPeriod.element}${settingsFragment.getString(R.string.period_days)}"
    }
}
