/*
 * Wraps another callback so that a delivered typeface is first applied to the given TextPaint
 * through TextAppearance.applyTypefaceToPaint and then forwarded unchanged. k forwards its reason
 * code without touching the paint.
 */
package app.textstyle;

import android.graphics.Typeface;
import android.text.TextPaint;


public class TextAppearanceCallback extends c_2 {

    public final TextAppearance textAppearance;
    public final TextPaint textPaint;
    public final c_2 callback;

    public TextAppearanceCallback(TextAppearance textAppearance, TextPaint textPaint,
                           c_2 callback) {
        this.textAppearance = textAppearance;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override
    public void l(Typeface typeface, boolean bl2) {
        textAppearance.applyTypefaceToPaint(textPaint, typeface);
        callback.l(typeface, bl2);
    }

    @Override
    public void k(int reason) {
        callback.k(reason);
    }
}
