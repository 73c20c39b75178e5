// Stand-in for the Play services safe-parcel Creator of common.parcel.StringPairParcel; not the real library.
package common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.FieldReader;

public final class StringPairParcelCreator implements Parcelable.Creator<StringPairParcel> {
    @Override
    public StringPairParcel createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    first = FieldReader.readString(parcel, header);
                    break;
                case 2:
                    second = FieldReader.readString(parcel, header);
                    break;
                default:
                    FieldReader.skipField(parcel, header);
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public StringPairParcel[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
