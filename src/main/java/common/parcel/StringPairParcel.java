/*
 * Holds two strings and writes them to a Parcel as fields 1 and 2 of one FieldWriter object. The
 * object is opened with beginObject and closed with endObject on the returned header. CREATOR
 * supplies StringPairParcelCreator to rebuild instances.
 */
package common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelBase;
import writer.FieldWriter;

public final class StringPairParcel extends SafeParcelBase {

    public final String first;

    public final String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = FieldWriter.beginObject(parcel, 20293);
        FieldWriter.writeString(parcel, 1, this.first, false);
        FieldWriter.writeString(parcel, 2, this.second, false);
        FieldWriter.endObject(parcel, header);
    }

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();
}
