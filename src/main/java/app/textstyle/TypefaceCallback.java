/*
 * Feeds a typeface into the FontRequestState held by its owner and refreshes that state only when
 * the typeface differs. Both l and k route to applyFont: l with the typeface it receives, k with
 * the one captured at construction. The owner must be a FontRequestHolder, because applyFont casts
 * it.
 */
package app.textstyle;

import android.graphics.Typeface;


import app.textlayout.FontRequestHolder;
import app.textlayout.FontRequestState;

public final class TypefaceCallback extends c_2 {

    public final TypefaceOwner owner;
    public final Typeface typeface;
    public boolean pending;

    public interface TypefaceOwner {
    }

    // Does nothing once flagged; otherwise flags the state's current callback and refreshes only when the typeface changed.
    public final void applyFont(Typeface typeface) {
        final FontRequestState state;

        if (pending) return;

        state = ((FontRequestHolder) owner).state;
        TypefaceCallback callback = state.fontCallback;
        // This may be this callback or another one the state now holds. Either way, that callback
        // then ignores later deliveries.
        if (callback != null) callback.pending = true;
        boolean changed = false;

        if (state.typeface != typeface) {
            state.typeface = typeface;
            changed = true;
        }

        if (changed) state.refresh();

    }

    @Override
    public void l(Typeface typeface, boolean bl) {
        applyFont(typeface);
    }

    public TypefaceCallback(TypefaceOwner obj, Typeface typeface) {
        this.typeface = typeface;
        owner = obj;
    }

    @Override
    public void k(int reason) {
        applyFont(typeface);
    }
}
