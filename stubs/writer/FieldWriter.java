// Stand-in for Play services' safe-parcel writer; not the real library.
package writer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes safe-parcel fields as the callers in this tree lay them out: each field starts with an int
 * header holding its id in the low 16 bits. A fixed-size field keeps its byte length in the high 16
 * bits; a variable one has 0xFFFF there and its length in the next int, patched by endObject.
 */
public final class FieldWriter {
    private FieldWriter() {
    }

    /** Starts a variable-length field (or a whole object); returns where its payload begins. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Stores the payload's length in front of the payload that began at start. */
    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        endObject(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        endObject(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeStringList(value);
        endObject(parcel, start);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    private static void writeNullField(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            // A null field here takes two ints: a variable-length header and a zero length. The
            // Play services safe-parcel writer instead writes a single fixed-size header int
            // holding the id and a length of 0.
            endObject(parcel, beginObject(parcel, id));
        }
    }
}
