/*
 * Opens the open-source licenses screen from the settings fragment on each click.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

public final class LicensesClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public LicensesClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        androidx.fragment.app.Fragment fragment = this.fragment;
        // The Intent is built from the fragment's context, and the Fragment's startActivity
        // requires the fragment to be attached to a host.
        fragment.startActivity(new Intent(fragment.getContext(), OssLicensesMenuActivity.class));
    }

}
