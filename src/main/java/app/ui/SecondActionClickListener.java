package app.ui;

import android.view.View;

public final class SecondActionClickListener implements View.OnClickListener {

    public final MyDialogFragment fragment;

    public SecondActionClickListener(MyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MyDialogFragment.DialogCallback listener = fragment.callback;
        // Reports onConfirm like FirstActionClickListener, so both buttons produce the same
        // callback.
        if (listener != null) {
            listener.onConfirm();
        }
    }

}
