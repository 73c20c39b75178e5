/*
 * Carries a version, a result code and an optional Intent through a Parcel as fields 1 to 3. It
 * reports Status.w when the result code is 0 and Status.y for any other code. The no-argument
 * constructor gives version 2, code 0 and no intent, so its status is Status.w.
 */
package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import result.StatusResult;
import safeparcel.SafeParcelBase;
import writer.FieldWriter;

public final class SignInResponse extends SafeParcelBase implements StatusResult {

    public final int version;

    /**
     * Not final, unlike version, so it can change after construction. getStatus reads it on each
     * call.
     */
    public int resultCode;

    public Intent resolution;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = FieldWriter.beginObject(parcel, 20293);
        int version = this.version;
        // header of field 1 with a 4-byte length
        parcel.writeInt(262145);
        parcel.writeInt(version);
        int resultCode = this.resultCode;
        // header of field 2 with a 4-byte length
        parcel.writeInt(262146);
        parcel.writeInt(resultCode);
        // Field 3 may be null, which is what the no-argument constructor leaves it as. It is
        // written with the caller's flags.
        FieldWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
        FieldWriter.endObject(parcel, header);
    }

    @Override
    public final Status getStatus() {
        if (this.resultCode == 0) {
            return Status.w;
        }
        return Status.y;
    }

    public SignInResponse(int version, int resultCode, Intent resolution) {
        this.version = version;
        this.resultCode = resultCode;
        this.resolution = resolution;
    }

    public SignInResponse() {
        this(2, 0, null);
    }

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
}
