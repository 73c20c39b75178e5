package app.ui;

import android.view.View;

import task.AppDispatchers;

public final class SearchClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SearchClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each click starts a new SettingSearchCoroutine through b0_2.c on the main context.
        androidx.biometric.b0_2.c(AppDispatchers.mainContext(), null, 0, new SettingSearchCoroutine(fragment, null), 3, null);
    }

}
