/*
 * Abstract base for font-request outcomes; a subclass must implement both abstract methods.
 */
package app.textstyle;

import android.graphics.Typeface;

/**
 * Receives the outcome of a font request: l with the typeface, k with the failure reason code.
 */
public abstract class c_2 {
    /** The flag is true when the typeface was at hand without waiting for a fetch. */
    public abstract void l(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void k(int reason);
}
