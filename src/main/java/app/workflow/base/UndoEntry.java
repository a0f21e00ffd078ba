/*
 * Parcelable undo snapshot of the input text and cursor position, kept in the DictateDialog text
 * stack so the stack can be saved in a Parcel.
 */
package app.workflow.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UndoEntry implements Parcelable {
    public static final Parcelable.Creator<UndoEntry> CREATOR = new Parcelable.Creator<UndoEntry>() {
        @Override
        public UndoEntry createFromParcel(Parcel parcel) {
            // Reads the text and then the selection, the order in which writeToParcel writes them.
            // Changing the order on only one side breaks restoring.
            return new UndoEntry(parcel.readString(), parcel.readInt());
        }

        @Override
        public UndoEntry[] newArray(int size) {
            return new UndoEntry[size];
        }
    };
    public final String text;
    public final int selection;

    public UndoEntry(String str, int i) {
        this.text = str;
        this.selection = i;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Equal only when both the text and the selection match, consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UndoEntry) {
                UndoEntry undoEntry = (UndoEntry) obj;
                if (Intrinsics.areEqual(this.text, undoEntry.text)) {
                    return this.selection == undoEntry.selection;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For text "a" (hash 97) and selection 1, this gives 97 * 31 + 1 = 3008.
        return (this.text.hashCode() * 31) + this.selection;
    }

    public final String toString() {
        return "UndoEntry(text=" + this.text + ", selection=" + this.selection + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
        parcel.writeInt(this.selection);
    }
}
