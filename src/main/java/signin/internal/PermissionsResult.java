/*
 * Holds a list of scope strings and an account name, writes them as fields 1 and 2 of one object,
 * and reports a Status that depends only on whether the account name is present.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import result.StatusResult;
import safeparcel.SafeParcelBase;
import writer.FieldWriter;

public final class PermissionsResult extends SafeParcelBase implements StatusResult {

    public final List<String> scopes;

    public final String accountName;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = FieldWriter.beginObject(parcel, 20293);
        FieldWriter.writeStringList(parcel, 1, this.scopes, false);
        FieldWriter.writeString(parcel, 2, this.accountName, false);
        FieldWriter.endObject(parcel, header);
    }

    @Override
    public final Status getStatus() {
        // A non-null name selects Status.w and a null name selects Status.y. The scopes list plays
        // no part in the choice.
        if (this.accountName != null) {
            return Status.w;
        }
        return Status.y;
    }

    public PermissionsResult(List<String> list, String str) {
        this.scopes = list;
        this.accountName = str;
    }

    public static final Parcelable.Creator<PermissionsResult> CREATOR = new PermissionsResultCreator();
}
