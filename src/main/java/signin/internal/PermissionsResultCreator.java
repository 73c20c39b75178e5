/*
 * Rebuilds a PermissionsResult from a Parcel by reading field headers until the end position
 * returned by readHeader. The id in the low 16 bits of each header decides what to do: field 1
 * becomes the scope list, field 2 becomes the account name, and any other field is skipped.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.FieldReader;

public final class PermissionsResultCreator implements Parcelable.Creator<PermissionsResult> {
    @Override
    public final PermissionsResult createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        // Both values start as null, so a parcel that lacks a field yields null for it. A repeated
        // id keeps the last value read.
        String str = null;
        ArrayList<String> list = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown ids are passed to skipField along with their header, so the loop can
                    // move on to the next field.
                    FieldReader.skipField(parcel, readInt);
                } else {
                    str = FieldReader.readString(parcel, readInt);
                }
            } else {
                list = FieldReader.readStringList(parcel, readInt);
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new PermissionsResult(list, str);
    }

    @Override
    public final PermissionsResult[] newArray(int size) {
        return new PermissionsResult[size];
    }
}
