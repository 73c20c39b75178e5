/*
 * Static helpers for color state lists: one swaps a null list for a fully transparent one, the
 * other tests a state array for an enabled and active combination.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public class TintUtils {
    public static final int[] enabledPressedStates = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList ensureNonNull(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(enabledPressedStates, 0));
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    public static boolean isEnabledAndActive(int[] states) {
        boolean enabled = false;
        boolean active = false;
        for (int state : states) {
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                active = true;
            }
        }
        // True only when the array holds the first constant and any of the other three, in any
        // order: {16842919, 16842910} gives true, while {16842919} alone or an empty array gives
        // false.
        return enabled && active;
    }
}
