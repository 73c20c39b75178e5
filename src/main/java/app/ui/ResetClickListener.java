/*
 * Connects clicks to PassCodeFragment's pass-code clearing, holding only the fragment and ignoring
 * which view was clicked.
 */
package app.ui;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {

    public final PassCodeFragment fragment;

    public ResetClickListener(PassCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // Any click clears the entered pass code.
        fragment.clearPassCode();

    }

}
