/*
 * Holds one address row of a contact, keyed by id and contactKey, with an optional ContactLabel,
 * and copies it through an Android Parcel. writeToParcel writes id, contactKey and address, then a
 * 0/1 presence flag, then the label's own fields when the flag is 1. CREATOR reads the same order
 * back, which relies on Java evaluating constructor arguments left to right.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AddressRow extends ContactDataRow {
    public static final Parcelable.Creator<AddressRow> CREATOR = new Parcelable.Creator<AddressRow>() {
        @Override
        public AddressRow createFromParcel(Parcel in) {
            // A flag of 0 gives a null label; any other value reads a ContactLabel from the fields
            // that follow.
            return new AddressRow(in.readLong(), in.readString(), in.readString(), in.readInt() == 0 ? null : ContactLabel.CREATOR.createFromParcel(in));
        }

        @Override
        public AddressRow[] newArray(int size) {
            return new AddressRow[size];
        }
    };
    public final String address;
    public final String contactKey;
    public final long id;
    public final ContactLabel label;

    public AddressRow(long id, String contactKey, String address, ContactLabel label) {
        super();
        // contactKey and address must be non-null, so a parcel holding null strings for them fails
        // here. label may be null.
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.contactKey = contactKey;
        this.address = address;
        this.label = label;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressRow)) {
            return false;
        }
        AddressRow addressRow = (AddressRow) other;
        if (this.id != addressRow.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, addressRow.contactKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, addressRow.address)) {
            return false;
        }
        // Labels compare through ContactLabel.equals, and two null labels count as equal.
        if (!Intrinsics.areEqual(this.label, addressRow.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        ContactLabel contactLabel = this.label;
        // Combines the fields with the usual factor 31. The long id is folded to an int by XORing
        // its high and low halves, and a null label adds 0.
        return ((((((int) (j ^ (j >>> 32))) * 31) + this.contactKey.hashCode()) * 31) + this.address.hashCode()) * 31
                + (contactLabel == null ? 0 : contactLabel.hashCode());
    }

    public final String toString() {
        return "AddressRow(id=" + this.id + ", contactKey=" + this.contactKey + ", address=" + this.address + ", label=" + this.label + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.contactKey);
        out.writeString(this.address);
        ContactLabel contactLabel = this.label;
        if (contactLabel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            contactLabel.writeToParcel(out, flags);
        }
    }
}
