/*
 * Immutable, parcelable value for one note row, holding its row id, the contact lookup key and the
 * note text. All three take part in equality, hashing and the parcel format.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NoteRow extends ContactDataRow {
    public NoteRow(long id, String contactKey, String text) {
        // Both contactKey and text are required; a null from either argument or from a parcel is
        // rejected here with an exception.
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(text, "text");
        this.rowId = id;
        this.contactKey = contactKey;
        this.text = text;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteRow)) {
            return false;
        }
        NoteRow noteRow = (NoteRow) obj;
        if (this.rowId != noteRow.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, noteRow.contactKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, noteRow.text);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long id = this.rowId;
        // Written as one expression but equal to ((idHash * 31) + keyHash) * 31 + textHash, where
        // idHash XORs the id's high and low 32 bits; e.g. id 7 gives idHash 7.
        return this.text.hashCode() + ((((int) (id ^ (id >>> 32))) * 31) + this.contactKey.hashCode()) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder s = new StringBuilder("NoteRow(id=");
        s.append(this.rowId);
        s.append(", contactKey=");
        s.append(this.contactKey);
        s.append(", text=");
        return s.append(this.text).append(')').toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.text);
    }
    public static final Parcelable.Creator<NoteRow> CREATOR = new Parcelable.Creator<NoteRow>() {
        @Override
        public NoteRow createFromParcel(Parcel in) {
            // Reads id, key and text in the order writeToParcel wrote them, because arguments are
            // evaluated left to right.
            return new NoteRow(in.readLong(), in.readString(), in.readString());
        }

        @Override
        public NoteRow[] newArray(int size) {
            return new NoteRow[size];
        }
    };

    public final String text;
    public final long rowId;
    public final String contactKey;
}
