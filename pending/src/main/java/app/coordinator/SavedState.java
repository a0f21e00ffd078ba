/*
 * Saved view state that adds a SparseArray of Parcelables, keyed by int id, to the base saved
 * state.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import m.SavedStateCreator;

import w0.SavedStateBase;

public final class SavedState extends SavedStateBase {

    public SparseArray sparseStates;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count read first sizes the id array, which readIntArray requires to match the
        // written length, and the SparseArray.
        int size = source.readInt();
        int[] ids = new int[size];
        source.readIntArray(ids);
        Parcelable[] states = source.readParcelableArray(loader);
        this.sparseStates = new SparseArray(size);

        for (int i = 0; i < size; i++) {
            // ids[i] and states[i] pair up by position, so the writer must fill both arrays in the
            // same key order.
            this.sparseStates.append(ids[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        SparseArray states = this.sparseStates;
        // A null sparseStates is written as count 0 with empty arrays, so it reads back as an
        // empty SparseArray, not null.
        int size = states != null ? states.size() : 0;
        out.writeInt(size);
        int[] ids = new int[size];
        Parcelable[] values = new Parcelable[size];

        for (int i = 0; i < size; i++) {
            ids[i] = this.sparseStates.keyAt(i);
            values[i] = (Parcelable) this.sparseStates.valueAt(i);
        }

        out.writeIntArray(ids);
        out.writeParcelableArray(values, flags);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);
}
