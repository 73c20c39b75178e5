/*
 * Click handler that passes a fixed string, captured when the listener is built, to the dialog
 * callback's onCopyRequested.
 */
package app.ui;

import android.view.View;

public final class StringClickListener implements View.OnClickListener {

    public final MyDialogFragment fragment;
    public final String value;

    public StringClickListener(MyDialogFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        MyDialogFragment.DialogCallback listener = fragment.callback;
        // When no callback is set the click is ignored, and the callback is read again on every
        // click.
        if (listener != null) {
            listener.onCopyRequested(value);
        }
    }

}
