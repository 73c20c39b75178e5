/*
 * Recomputes the search fragment's preview count whenever the compound button toggles, ignoring
 * both the new checked state and which button fired.
 */
package app.ui;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SearchFragment fragment;

    public SwitchCheckListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        fragment.updatePreviewCount();

    }

}
