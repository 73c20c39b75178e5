// Stand-in for a Play services sign-in account response (a safe-parcel object); not the real library. It carries no fields:
// it writes an empty object and reads one, skipping whatever fields the object holds.
package account;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.FieldReader;
import safeparcel.SafeParcelBase;
import writer.FieldWriter;

public final class AccountResponse extends SafeParcelBase {
    public static final Parcelable.Creator<AccountResponse> CREATOR = new Parcelable.Creator<AccountResponse>() {
        @Override
        public AccountResponse createFromParcel(Parcel parcel) {
            parcel.setDataPosition(FieldReader.readHeader(parcel));
            return new AccountResponse();
        }

        @Override
        public AccountResponse[] newArray(int size) {
            return new AccountResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FieldWriter.endObject(parcel, FieldWriter.beginObject(parcel, FieldReader.OBJECT_HEADER));
    }
}
