package app.ui;

import android.view.View;

public final class MainActionClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public MainActionClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Every click calls showTutorialNotify on the fragment's main activity.
        fragment.mainActivity.showTutorialNotify();


    }

}
