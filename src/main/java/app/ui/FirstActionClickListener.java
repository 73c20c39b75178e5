/*
 * Click handler that forwards a click to the dialog callback's onConfirm.
 */
package app.ui;

import android.view.View;

public final class FirstActionClickListener implements View.OnClickListener {

    public final MyDialogFragment fragment;

    public FirstActionClickListener(MyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read again on each click, so a callback set after this listener was
        // created is still used.
        MyDialogFragment.DialogCallback listener = fragment.callback;
        // Does nothing when no callback is set; otherwise reports onConfirm.
        if (listener != null) {
            listener.onConfirm();
        }
    }

}
