/*
 * Carries a version and an AccountRequest into a Parcel: the version inline as field 1 and the
 * account as parcelable field 2 with the caller's flags. SignInServiceProxy writes it into its
 * transaction.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountRequest;
import safeparcel.SafeParcelBase;
import writer.FieldWriter;

public final class SignInRequest extends SafeParcelBase {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    public final int version;

    public final AccountRequest account;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = FieldWriter.beginObject(parcel, 20293);
        int version = this.version;
        // header of field 1 with a 4-byte length
        parcel.writeInt(262145);
        parcel.writeInt(version);
        FieldWriter.writeParcelable(parcel, 2, this.account, flags, false);
        FieldWriter.endObject(parcel, header);
    }

    public SignInRequest(int version, AccountRequest account) {
        this.version = version;
        this.account = account;
    }
}
