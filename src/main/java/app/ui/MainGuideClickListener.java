/*
 * Click handler that calls showRecommendAd on the settings fragment's main activity on each click.
 */
package app.ui;

import android.view.View;

public final class MainGuideClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public MainGuideClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.mainActivity.showRecommendAd();
    }

}
