// Stand-in for the Play services safe-parcel Creator of signin.internal.SignInResponse; not the real library.
package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.FieldReader;

public final class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {
    @Override
    public SignInResponse createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        int version = 0;
        int resultCode = 0;
        Intent resolution = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    version = FieldReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = FieldReader.readInt(parcel, header);
                    break;
                case 3:
                    resolution = FieldReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    FieldReader.skipField(parcel, header);
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new SignInResponse(version, resultCode, resolution);
    }

    @Override
    public SignInResponse[] newArray(int size) {
        return new SignInResponse[size];
    }
}
