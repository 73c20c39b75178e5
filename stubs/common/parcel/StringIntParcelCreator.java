// Stand-in for the Play services safe-parcel Creator of common.parcel.StringIntParcel; not the real library.
package common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.FieldReader;

public final class StringIntParcelCreator implements Parcelable.Creator<StringIntParcel> {
    @Override
    public StringIntParcel createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        String name = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    name = FieldReader.readString(parcel, header);
                    break;
                case 2:
                    value = FieldReader.readInt(parcel, header);
                    break;
                default:
                    FieldReader.skipField(parcel, header);
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new StringIntParcel(name, value);
    }

    @Override
    public StringIntParcel[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
