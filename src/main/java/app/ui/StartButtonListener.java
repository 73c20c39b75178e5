package app.ui;

import android.view.View;

import com.selvinix.notificationsaver.R;

/**
 * Click handler that hands R.id.start to transitionToState on the fragment's motion layout.
 */
public final class StartButtonListener implements View.OnClickListener {

    public final AppListFragment fragment;

    public StartButtonListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.binding.motionLayout.transitionToState(R.id.start);
    }

}
