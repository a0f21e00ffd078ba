/*
 * Holds one contact's summary: a required key, an optional display name and image URI, and a
 * starred flag. It round-trips through an Android Parcel as three strings then an int. starred is
 * written as 1 or 0 and read back as true for any nonzero value.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRow implements Parcelable {
    public static final Parcelable.Creator<ContactRow> CREATOR = new Parcelable.Creator<ContactRow>() {
        @Override
        public ContactRow createFromParcel(Parcel in) {
            // The arguments are read left to right, matching the write order key, displayName,
            // imageUri, starred. A null key read here fails the constructor check.
            return new ContactRow(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public ContactRow[] newArray(int size) {
            return new ContactRow[size];
        }
    };
    public final String displayName;
    public final String imageUri;
    public final String key;
    public final boolean starred;

    public ContactRow(String key, String displayName, String imageUri, boolean starred) {
        // Only key is checked; displayName and imageUri may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.displayName = displayName;
        this.imageUri = imageUri;
        this.starred = starred;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRow)) {
            return false;
        }
        ContactRow contactRow = (ContactRow) other;
        // Equality requires all four fields to match, and a null field equals only another null.
        if (!Intrinsics.areEqual(this.key, contactRow.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, contactRow.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUri, contactRow.imageUri)) {
            return false;
        }
        if (this.starred != contactRow.starred) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.key.hashCode() * 31;
        String str = this.displayName;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUri;
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, and null strings add 0. For a starred row the last term adds 1231.
        return ((hash2 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.starred ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactRow(key=");
        sb.append(this.key);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", starred=");
        sb.append(this.starred);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.key);
        out.writeString(this.displayName);
        out.writeString(this.imageUri);
        out.writeInt(this.starred ? 1 : 0);
    }
}
