package app.ui;

import android.widget.CompoundButton;

/**
 * Behaves like SwitchCheckListener: any checked change triggers the search fragment's
 * preview-count update, whatever the new state.
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SearchFragment fragment;

    public ToggleCheckListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        fragment.updatePreviewCount();

    }

}
