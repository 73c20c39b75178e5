/*
 * Holds a string and an int and writes them to a Parcel as fields 1 and 2 of one FieldWriter
 * object. CREATOR supplies StringIntParcelCreator for the reading side.
 */
package common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelBase;
import writer.FieldWriter;

public final class StringIntParcel extends SafeParcelBase {

    public final String name;

    public final int value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = FieldWriter.beginObject(parcel, 20293);
        FieldWriter.writeString(parcel, 1, this.name, false);
        int value = this.value;
        // header of field 2 with a 4-byte length
        parcel.writeInt(262146);
        // The int is written directly after its header, filling the 4 bytes that the header
        // declares.
        parcel.writeInt(value);
        FieldWriter.endObject(parcel, header);
    }

    public StringIntParcel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();
}
