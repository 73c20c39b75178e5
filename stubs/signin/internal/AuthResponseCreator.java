// Stand-in for the Play services safe-parcel Creator of signin.internal.AuthResponse; not the real library.
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountResponse;
import connection.ConnectionInfo;
import safeparcel.FieldReader;

public final class AuthResponseCreator implements Parcelable.Creator<AuthResponse> {
    @Override
    public AuthResponse createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        int version = 0;
        ConnectionInfo authInfo = null;
        AccountResponse extra = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    version = FieldReader.readInt(parcel, header);
                    break;
                case 2:
                    authInfo = FieldReader.readParcelable(parcel, header, ConnectionInfo.CREATOR);
                    break;
                case 3:
                    extra = FieldReader.readParcelable(parcel, header, AccountResponse.CREATOR);
                    break;
                default:
                    FieldReader.skipField(parcel, header);
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new AuthResponse(version, authInfo, extra);
    }

    @Override
    public AuthResponse[] newArray(int size) {
        return new AuthResponse[size];
    }
}
