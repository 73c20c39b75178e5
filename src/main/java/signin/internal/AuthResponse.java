/*
 * Carries a version number, a ConnectionInfo and an AccountResponse through a Parcel.
 * writeToParcel writes the version inline as field 1, then the two parcelables as fields 2 and 3,
 * passing the caller's flags on to both. CREATOR supplies AuthResponseCreator for the reading
 * side.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountResponse;
import connection.ConnectionInfo;
import safeparcel.SafeParcelBase;
import writer.FieldWriter;

public final class AuthResponse extends SafeParcelBase {

    public final int version;

    public final ConnectionInfo authInfo;

    public final AccountResponse extra;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = FieldWriter.beginObject(parcel, 20293);
        int version = this.version;
        // header of field 1 with a 4-byte length
        parcel.writeInt(262145);
        // Written as a raw int after its header, not through FieldWriter, which matches the 4-byte
        // length the header declares.
        parcel.writeInt(version);
        FieldWriter.writeParcelable(parcel, 2, this.authInfo, flags, false);
        FieldWriter.writeParcelable(parcel, 3, this.extra, flags, false);
        FieldWriter.endObject(parcel, header);
    }

    public AuthResponse(
        int version,
        ConnectionInfo authInfo,
        AccountResponse extra) {

        this.version = version;
        this.authInfo = authInfo;
        this.extra = extra;
    }
    
    public static final Parcelable.Creator<AuthResponse> CREATOR = new AuthResponseCreator();
}
