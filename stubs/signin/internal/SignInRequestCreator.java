// Stand-in for the Play services safe-parcel Creator of signin.internal.SignInRequest; not the real library.
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountRequest;
import safeparcel.FieldReader;

public final class SignInRequestCreator implements Parcelable.Creator<SignInRequest> {
    @Override
    public SignInRequest createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        int version = 0;
        AccountRequest account = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    version = FieldReader.readInt(parcel, header);
                    break;
                case 2:
                    account = FieldReader.readParcelable(parcel, header, AccountRequest.CREATOR);
                    break;
                default:
                    FieldReader.skipField(parcel, header);
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new SignInRequest(version, account);
    }

    @Override
    public SignInRequest[] newArray(int size) {
        return new SignInRequest[size];
    }
}
