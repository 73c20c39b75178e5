package app.ui;

import android.view.View;

import task.AppDispatchers;

public final class LoadOnClickListener implements View.OnClickListener {

    public final SearchFragment fragment;

    public LoadOnClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // Each click starts a new ReloadResultsCoroutine; repeated clicks start one per click.
        androidx.biometric.b0_2.c(AppDispatchers.mainContext(), null, 0, new ReloadResultsCoroutine(fragment, null), 3, null);

    }


}
