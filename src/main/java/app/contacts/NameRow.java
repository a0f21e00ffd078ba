/*
 * Immutable, parcelable value for one structured-name row: its row id, the contact lookup key and
 * optional first, middle and last parts. Only contactKey is required; any name part may be null,
 * in which case it is hashed as 0 and written as a null string. The constructor takes the id last
 * while the parcel stores it first, so the reader must pull the id out before the strings.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NameRow extends ContactDataRow {
    public NameRow(String contactKey, String first, String middle, String last, long id) {
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        this.rowId = id;
        this.contactKey = contactKey;
        this.first = first;
        this.middle = middle;
        this.last = last;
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
        if (!(obj instanceof NameRow)) {
            return false;
        }
        NameRow nameRow = (NameRow) obj;
        if (this.rowId != nameRow.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, nameRow.contactKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.first, nameRow.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middle, nameRow.middle)) {
            return false;
        }
        return Intrinsics.areEqual(this.last, nameRow.last);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same 31-multiplier fold as the other rows. The id's halves are XORed, then
        // contactKey, first, middle and last are each added before the next multiply, with null
        // parts counting as 0.
        long id = this.rowId;
        int i = ((((int) (id ^ (id >>> 32))) * 31) + this.contactKey.hashCode()) * 31;
        String firstName = this.first;
        int lastHash = 0;
        int firstHash = (i + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String middleName = this.middle;
        int middleHash = (firstHash + (middleName == null ? 0 : middleName.hashCode())) * 31;
        String lastName = this.last;
        if (lastName != null) {
            lastHash = lastName.hashCode();
        }
        return middleHash + lastHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder s = new StringBuilder("NameRow(id=");
        s.append(this.rowId);
        s.append(", contactKey=");
        s.append(this.contactKey);
        s.append(", first=");
        s.append(this.first);
        s.append(", middle=");
        s.append(this.middle);
        s.append(", last=");
        return s.append(this.last).append(')').toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        // Null name parts are written as null strings, which readString returns as null on the way
        // back.
        parcel.writeString(this.first);
        parcel.writeString(this.middle);
        parcel.writeString(this.last);
    }
    public static final Parcelable.Creator<NameRow> CREATOR = new Parcelable.Creator<NameRow>() {
        @Override
        public NameRow createFromParcel(Parcel in) {
            // The id is read into a local first because it is the first value in the parcel but
            // the last constructor argument. Passing in.readLong() inline in that position would
            // consume the strings in the wrong slots.
            long id = in.readLong();
            return new NameRow(in.readString(), in.readString(), in.readString(), in.readString(), id);
        }

        @Override
        public NameRow[] newArray(int size) {
            return new NameRow[size];
        }
    };

    public final String first;
    public final String last;
    public final String middle;
    public final long rowId;
    public final String contactKey;
}
