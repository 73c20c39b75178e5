package app.ui;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {

    public final PassCodeFragment fragment;

    public ResetClickListener(PassCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // Any click resets the pass code with argument 0.
        fragment.clearPassCode();

    }

}
