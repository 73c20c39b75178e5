/*
 * Pairs an encoder and a decoder for icons kept as text: the string fromBitmap returns is what
 * toBitmap takes back.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Stores notification icons in the text columns of notify_data_table: fromBitmap turns a Bitmap
 * into its PNG bytes in Base64, and toBitmap turns that text back. null stays null both ways.
 */
public final class BitmapConverter {

    public String fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public Bitmap toBitmap(String text) {
        if (text == null) {
            return null;
        }
        byte[] bytes = Base64.decode(text, Base64.DEFAULT);
        // Returns null rather than throwing when the bytes are not an image the platform can
        // decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
