/*
 * Fixed attribute-id arrays. A caller resolves them against a style and reads each value at the
 * index its attribute has here.
 */
package app.styleable;

import com.google.android.material.R;

/**
 * Attribute arrays read by app.textstyle.TextAppearance, which takes values by position: the order
 * here is that of its indices, as in Material's R.styleable.TextAppearance of an AGP build. This
 * build's aapt numbers the library attributes in another order, so its generated array would put
 * fontVariationSettings where fontFamily is read.
 */
public final class StyleableAttrs {
    /**
     * Sixteen entries: platform attributes at 0 to 11, with android fontFamily at 10, then
     * Material's fontFamily at 12, fontVariationSettings at 13, textAllCaps at 14 and textLocale
     * at 15.
     */
    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale
    };

    public static final int[] LETTER_SPACING = {android.R.attr.letterSpacing};

    private StyleableAttrs() {
    }
}
