/*
 * Pairs a TextView with its pending typeface: code sets typeface, then refresh pushes it to the
 * view.
 */
package app.textlayout;

import android.graphics.Typeface;
import android.widget.TextView;

import app.textstyle.TypefaceCallback;

/**
 * The typeface a TextView shows, and the callback of the font request that may still replace it.
 */
public class FontRequestState {
    public final TextView view;
    public TypefaceCallback fontCallback;
    public Typeface typeface;

    public FontRequestState(TextView view) {
        this.view = view;
    }

    /** Shows the current typeface; the view lays its text out again and redraws it. */
    public void refresh() {
        // Must run on the thread that owns the view, as every TextView setter must.
        view.setTypeface(typeface);
    }
}
