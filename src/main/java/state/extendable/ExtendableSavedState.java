/*
 * Saved view state that carries, in addition to the superclass state, a map from string keys to
 * Bundles. After the super state, the parcel holds a count, then a string array of keys, then a
 * typed array of Bundles in the same order. The reading constructor and writeToParcel must agree
 * on that order, because keys and bundles are matched only by index.
 */
package state.extendable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * Neither creator path passes a marker object. The ClassLoader variant hands its loader to the
     * superclass so the nested state can load its classes.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override // android.os.Parcelable.Creator
        public final ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null, null);
        }

        @Override // android.os.Parcelable.Creator
        public final ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }

        @Override // android.os.Parcelable.ClassLoaderCreator
        public final ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader, null);
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader, ExtendableSavedStateMarker extendableSavedStateMarker) {
        super(parcel, classLoader);
        // This is the count written by writeToParcel, and it sizes both arrays and the map. For
        // example, a count of 2 means two keys and then two bundles follow.
        int readInt = parcel.readInt();
        String[] keys = new String[readInt];
        // readStringArray and readTypedArray fill arrays whose length must equal the written
        // count, which is why both arrays are allocated with readInt before reading.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[readInt];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(readInt);
        // Pairs entry i of each array. If a key appeared twice, the later bundle would replace the
        // earlier one.
        for (int index = 0; index < readInt; index++) {
            this.states.put(keys[index], bundles[index]);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        int count = this.states.size();
        parcel.writeInt(count);
        String[] keys = new String[count];
        // The map's entries are copied into parallel arrays so the parcel's array writers can be
        // used, with each key and its bundle kept at the same index.
        Bundle[] bundles = new Bundle[count];
        for (int index = 0; index < count; index++) {
            keys[index] = this.states.keyAt(index);
            bundles[index] = this.states.valueAt(index);
        }
        parcel.writeStringArray(keys);
        // Flag 0 is passed when writing each Bundle. This array must follow the key array, because
        // the constructor reads them in that order.
        parcel.writeTypedArray(bundles, 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ExtendableSavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(this.states);
        builder.append("}");
        return builder.toString();
    }
}
