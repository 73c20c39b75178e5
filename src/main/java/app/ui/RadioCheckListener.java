/*
 * Recomputes the search fragment's preview count whenever the radio group's checked button
 * changes, whichever button was chosen.
 */
package app.ui;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SearchFragment fragment;

    public RadioCheckListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {

        fragment.updatePreviewCount();

    }

}
