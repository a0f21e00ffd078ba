/*
 * Immutable, parcelable value for one website row: its row id, the contact lookup key and the
 * address stored as domain. All three are used in equality, hashing and the parcel format.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WebsiteRow extends ContactDataRow {
    public WebsiteRow(long id, String contactKey, String domain) {
        // contactKey and domain are required; a null from the caller or from a parcel's readString
        // is rejected with an exception.
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.rowId = id;
        this.contactKey = contactKey;
        this.domain = domain;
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
        if (!(obj instanceof WebsiteRow)) {
            return false;
        }
        WebsiteRow websiteRow = (WebsiteRow) obj;
        if (this.rowId != websiteRow.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, websiteRow.contactKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.domain, websiteRow.domain);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long id = this.rowId;
        // Equivalent to ((idHash * 31) + keyHash) * 31 + domainHash, where idHash XORs the id's
        // two 32-bit halves. For example, id 0 gives idHash 0, so the result is keyHash * 31 +
        // domainHash.
        return this.domain.hashCode() + ((((int) (id ^ (id >>> 32))) * 31) + this.contactKey.hashCode()) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder s = new StringBuilder("WebsiteRow(id=");
        s.append(this.rowId);
        s.append(", contactKey=");
        s.append(this.contactKey);
        s.append(", domain=");
        return s.append(this.domain).append(')').toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.domain);
    }
    public static final Parcelable.Creator<WebsiteRow> CREATOR = new Parcelable.Creator<WebsiteRow>() {
        @Override
        public WebsiteRow createFromParcel(Parcel in) {
            // Reads id, key and domain in the written order, because Java evaluates the arguments
            // left to right.
            return new WebsiteRow(in.readLong(), in.readString(), in.readString());
        }

        @Override
        public WebsiteRow[] newArray(int size) {
            return new WebsiteRow[size];
        }
    };

    public final long rowId;
    public final String contactKey;
    public final String domain;
}
