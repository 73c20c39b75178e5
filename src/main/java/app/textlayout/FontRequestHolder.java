/*
 * Implements TypefaceCallback's owner interface by holding a FontRequestState, the object whose
 * typeface a finished request sets.
 */
package app.textlayout;

import app.textstyle.TypefaceCallback;

/**
 * The owner a TypefaceCallback reports to: it holds the state whose typeface the callback sets.
 */
public class FontRequestHolder implements TypefaceCallback.TypefaceOwner {
    public final FontRequestState state;

    public FontRequestHolder(FontRequestState state) {
        this.state = state;
    }
}
