/*
 * Static helpers for pixel-to-dp conversion, null-or-empty checks and hex decoding.
 */
package app.task;

import android.util.DisplayMetrics;

public final class ConversionUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static long pxToDp(double px, DisplayMetrics dm) {
        // Divides by density and rounds half up, so 150 px at density 2.0 gives 75.
        return Math.round(px / (double) dm.density);
    }

    public static  boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static byte[] hexToBytes(String string) {
        int len = string.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("String must be of even-length");
        }
        byte[] bytes = new byte[(len / 2)];
        for (int i = 0; i < len; i += 2) {
            // Each pair of characters makes one byte, with the first digit shifted left four bits;
            // "0aff" gives 0x0a then 0xff, and either letter case parses.
            bytes[i / 2] = (byte) ((Character.digit(string.charAt(i), 16) << 4) + Character.digit(string.charAt(i + 1), 16));
        }
        return bytes;
    }
}
