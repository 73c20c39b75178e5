// Stand-in for a Play services connection result (a safe-parcel object); not the real library. It carries no fields:
// it writes an empty object and reads one, skipping whatever fields the object holds.
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.FieldReader;
import safeparcel.SafeParcelBase;
import writer.FieldWriter;

public final class ConnectionInfo extends SafeParcelBase {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel parcel) {
            parcel.setDataPosition(FieldReader.readHeader(parcel));
            return new ConnectionInfo();
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FieldWriter.endObject(parcel, FieldWriter.beginObject(parcel, FieldReader.OBJECT_HEADER));
    }
}
