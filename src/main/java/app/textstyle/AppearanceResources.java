/*
 * Static helpers that read color, drawable and font-scale values while building text styles. Each
 * resolver checks that the attribute has a value and a nonzero resource id, then asks
 * AppCompatResources for that id. If any of those steps fails, it returns the result of the
 * array's own getter instead. The two font-scale checks compare the configuration's fontScale with
 * fixed thresholds.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Attribute readers that try AppCompatResources with the attribute's resource id first and fall back to the
 * array's own getter.
 */
public class AppearanceResources {

    public static ColorStateList resolveToolbarColorStateList(Context context, TintTypedArray tintTypedArray, int i) {
        if (tintTypedArray.hasValue(i)) {
            int resourceId = tintTypedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList tmp;
                if ((tmp = AppCompatResources.getColorStateList(context, resourceId)) != null) {
                    return tmp;
                }
            }
        }
        // Also reached when the attribute is absent or AppCompatResources returned null.
        return tintTypedArray.getColorStateList(i);
    }

    /**
     * Same steps as resolveToolbarColorStateList, but over a plain TypedArray.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList tmp;
                if ((tmp = AppCompatResources.getColorStateList(context, resourceId)) != null) {
                    return tmp;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable tmp;
                if ((tmp = AppCompatResources.getDrawable(context, resourceId)) != null) {
                    return tmp;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    public static boolean isLargeFontScale(Context context) {
        // Example: a fontScale of 1.3 returns true here but false from isExtraLargeFontScale,
        // which needs 2.0 or more.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
