/*
 * Click handler that reports a dialog selection to the callback's onItemSelected, reading the
 * picker value from the setting item binding.
 */
package app.ui;

import android.view.View;

import databinding.SettingItemBinding;

public final class ValueClickListener implements View.OnClickListener {

    public final MyDialogFragment fragment;
    public final SettingItemBinding binding;

    public ValueClickListener(MyDialogFragment fragment, SettingItemBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        MyDialogFragment.DialogCallback listener = fragment.callback;
        // With no callback set the click is ignored, and the picker is not read.
        if (listener == null) {
            return;
        }
        // Only dialog type 4 carries a picked value; the others report -1.
        int value = fragment.dialogMode == 4 ? binding.myDialogBodySelectPicker.getValue() : -1;
        // Example: in mode 4 with the picker on 7 the callback gets 7, and in any other mode it
        // gets -1.
        listener.onItemSelected(value);
    }

}
