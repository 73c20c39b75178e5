/*
 * On every change, saves the switch's checked state as the confirmDeleteNotify preference through
 * the settings fragment, with true meaning checked.
 */
package app.ui;

import android.widget.CompoundButton;

public final class ConfirmDeleteCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingFragment fragment;

    public ConfirmDeleteCheckListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fragment.savePreference("confirmDeleteNotify", b);
    }

}
