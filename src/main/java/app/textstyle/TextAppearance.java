/*
 * Reads a text appearance style into fields and applies it to a TextPaint. The constructor reads
 * two attribute arrays from the style resource and recycles each one. applyToPaint first goes
 * through applyFont, which either uses a cached font at once or sets a fallback typeface and
 * starts fetchFont, and then sets the color and shadow. fontResolved is the shared switch: once it
 * is true, loadTypeface just returns the current typeface and fetchFont reports to its callback at
 * once.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;


import androidx.core.content.res.ResourcesCompat;

import app.styleable.StyleableAttrs;

public class TextAppearance {

    /**
     * Starts false. loadTypeface, fetchFont with no font id, each font callback and each caught
     * exception set it to true, and nothing here resets it.
     */
    public boolean fontResolved = false;
    public final ColorStateList textColorLink;
    public ColorStateList textColor;
    public final int fontResourceId;
    public final String fontFamilyName;
    /**
     * Null until applyFallbackTypeface, loadTypeface or a retrieved font sets it. applyFont reads
     * it when painting.
     */
    public Typeface typeface;
    public final float shadowDx, shadowDy, shadowRadius;
    public final int textStyle, typefaceIndex;
    public float textSize;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(Context context, int resId) {

        TypedArray appearanceTypedArray;

        appearanceTypedArray = context.obtainStyledAttributes(resId, StyleableAttrs.TEXT_APPEARANCE);
        // Attributes absent from the style fall back to the defaults given here: size 0, style 0,
        // typeface index 1, and no shadow offset or radius.
        textSize = appearanceTypedArray.getDimension(0, 0.0f);
        textColor = AppearanceResources.resolveColorStateList(context, appearanceTypedArray, 3);
        AppearanceResources.resolveColorStateList(context, appearanceTypedArray, 4);
        AppearanceResources.resolveColorStateList(context, appearanceTypedArray, 5);

        textStyle = appearanceTypedArray.getInt(2, 0);
        typefaceIndex = appearanceTypedArray.getInt(1, 1);
        // Index 12 wins when present, else 10. The font id and the family name are both read from
        // that one index.
        int fontFamilyId = appearanceTypedArray.hasValue(12) ? 12 : 10;
        fontResourceId = appearanceTypedArray.getResourceId(fontFamilyId, 0);
        fontFamilyName = appearanceTypedArray.getString(fontFamilyId);
        appearanceTypedArray.getBoolean(14, false);
        textColorLink = AppearanceResources.resolveColorStateList(context, appearanceTypedArray, 6);
        shadowDx = appearanceTypedArray.getFloat(7, 0.0f);
        shadowDy = appearanceTypedArray.getFloat(8, 0.0f);
        shadowRadius = appearanceTypedArray.getFloat(9, 0.0f);
        // Recycled here, before the second array replaces it; nothing is read from this first
        // array afterwards.
        appearanceTypedArray.recycle();

        appearanceTypedArray = context.obtainStyledAttributes(resId, StyleableAttrs.LETTER_SPACING);
        // hasLetterSpacing records whether the style set a value, so applyTypefaceToPaint leaves
        // the paint's spacing alone when it did not.
        hasLetterSpacing = appearanceTypedArray.hasValue(0);
        letterSpacing = appearanceTypedArray.getFloat(0, 0.0f);
        appearanceTypedArray.recycle();
    }

    // Loads the font resource asynchronously; failures report a reason code to the callback.
    public void fetchFont(final Context context, final c_2 callback) {

        final int fontResId = fontResourceId;

        // A cached font is loaded synchronously, which also sets fontResolved. Otherwise only a
        // fallback typeface is prepared.
        if (canResolveFont(context)) {
            loadTypeface(context);
        } else {
            applyFallbackTypeface();
        }

        // With no font resource id there is nothing to fetch, so the current typeface is final.
        if (fontResId == 0) fontResolved = true;

        if (fontResolved) {
            // Example: a fontResourceId of 0 and a typefaceIndex of 2 pass SERIF, created with
            // textStyle, to callback.l with true, and no FontCallback is built.
            callback.l(typeface, true);
            return;
        }

        try {
            ResourcesCompat.FontCallback resultCallback = new ResourcesCompat.FontCallback() {

                @Override
                public void onFontRetrievalFailed(int n) {
                    fontResolved = true;
                    callback.k(n);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    // The retrieved font is re-created with textStyle before it is stored and
                    // passed on.
                    Typeface tmpTypeface = Typeface.create(typeface, textStyle);
                    TextAppearance.this.typeface = tmpTypeface;
                    fontResolved = true;
                    callback.l(tmpTypeface, false);
                }
            };
            // A restricted context hands -4 to callbackFailAsync and skips the lookup.
            if (context.isRestricted()) {
                resultCallback.callbackFailAsync(-4, null);
                return;
            }
            ResourcesCompat.getFont(context, fontResId, resultCallback, null);
        } catch (Resources.NotFoundException e) {
            fontResolved = true;
            callback.k(1);
        } catch (Exception e) {
            fontResolved = true;
            callback.k(-3);
        }
    }

    public final boolean canResolveFont(Context context) {

        Typeface font = null;

        final int fontResId = fontResourceId;

        // Only the cache is consulted: nothing is loaded and no field changes.
        if (fontResId != 0) {
            if (!context.isRestricted()) {
                font = ResourcesCompat.getCachedFont(context, fontResId);
            }
        }

        return font != null;
    }

    public void applyFont(final Context context, final TextPaint paint, final c_2 callback) {

        // With a cached font, the paint gets it right away and no callback is made. Otherwise the
        // paint first gets the fallback, and fetchFont may later replace it through
        // TextAppearanceCallback.
        if (canResolveFont(context)) {
            applyTypefaceToPaint(paint, loadTypeface(context));
        } else {
            applyFallbackTypeface();
            applyTypefaceToPaint(paint, typeface);
            fetchFont(context, new TextAppearanceCallback(this, paint, callback));
        }
    }

    public final void applyFallbackTypeface() {

        // An existing typeface is kept. The family name is tried next, then the typefaceIndex
        // mapping.
        if (typeface == null) {
            final String family = fontFamilyName;
            if (family != null)
                typeface = Typeface.create(family, textStyle);
        }

        if (typeface == null) {
            // Example: with no family name, a typefaceIndex of 3 gives MONOSPACE re-created with
            // textStyle. Unmapped indices fall to DEFAULT.
            switch (typefaceIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public Typeface loadTypeface(Context context) {

        // Once the font is resolved, no further load is attempted, even if an earlier load failed
        // and left a fallback.
        if (fontResolved) return typeface;

        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, fontResourceId);
                this.typeface = typeface;
                if (typeface != null)
                    this.typeface = Typeface.create(typeface, textStyle);
            } catch (Exception e) {
            }
        }

        // Runs even after a successful load, but fills typeface only when it is still null. A
        // caught exception or a restricted context ends up here with the fallback.
        applyFallbackTypeface();
        fontResolved = true;

        return typeface;
    }

    public void applyToPaint(
        Context context,
        TextPaint textPaint,
        c_2 callback) {

        applyFont(context, textPaint, callback);
        ColorStateList colorStateList = textColor;
        // Without a text color the paint gets the fixed fallback. Otherwise it gets the color for
        // the paint's drawableState, or the list's default color.
        textPaint.setColor(colorStateList != null
            ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float f = shadowRadius;
        float f2 = shadowDx;
        float f3 = shadowDy;
        colorStateList = textColorLink;
        // The shadow color is resolved from textColorLink in the same way, with 0 when it is null.
        textPaint.setShadowLayer(f, f2, f3, colorStateList != null
            ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : 0);
    }

    public void applyTypefaceToPaint(TextPaint textPaint, Typeface typeface) {

        textPaint.setTypeface(typeface);
        // Style bits the typeface itself lacks are simulated with fake bold and skew.
        int tmp = textStyle & ~typeface.getStyle();
        // Example: textStyle 3 on a typeface with style 1 leaves bit 2, so fake bold stays off and
        // the skew is -0.25.
        textPaint.setFakeBoldText((tmp & 1) != 0);
        textPaint.setTextSkewX((tmp & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing)
            textPaint.setLetterSpacing(letterSpacing);
    }
}
