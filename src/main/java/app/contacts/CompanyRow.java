/*
 * Holds a company name attached to a contact, identified by id and contactKey. It round-trips
 * through an Android Parcel as id, contactKey and name in that order. There is no presence flag
 * because both strings are checked as non-null.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyRow extends ContactDataRow {
    public static final Parcelable.Creator<CompanyRow> CREATOR = new Parcelable.Creator<CompanyRow>() {
        @Override
        public CompanyRow createFromParcel(Parcel in) {
            // Reads in the same order writeToParcel writes. A null string read for contactKey or
            // name fails the constructor's non-null checks.
            return new CompanyRow(in.readLong(), in.readString(), in.readString());
        }

        @Override
        public CompanyRow[] newArray(int size) {
            return new CompanyRow[size];
        }
    };
    public final String contactKey;
    public final long id;
    public final String name;

    public CompanyRow(long id, String contactKey, String name) {
        super();
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.contactKey = contactKey;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanyRow)) {
            return false;
        }
        CompanyRow companyRow = (CompanyRow) other;
        // Two rows are equal only when id, contactKey and name all match.
        if (this.id != companyRow.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, companyRow.contactKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, companyRow.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        // Computes (fold(id) * 31 + contactKey hash) * 31 + name hash, where fold XORs the id's
        // high and low 32 bits. For id 0 the first term is 0.
        return this.name.hashCode() + ((((int) (j ^ (j >>> 32))) * 31) + this.contactKey.hashCode()) * 31;
    }

    public final String toString() {
        // Renders as CompanyRow(id=…, contactKey=…, name=…).
        StringBuilder sb = new StringBuilder("CompanyRow(id=");
        sb.append(this.id);
        sb.append(", contactKey=");
        sb.append(this.contactKey);
        sb.append(", name=");
        return sb.append(this.name).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.contactKey);
        out.writeString(this.name);
    }
}
