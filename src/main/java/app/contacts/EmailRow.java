/*
 * Immutable, parcelable value holding one email row: its row id, the owning contact's lookup key,
 * the address stored as domain, and an optional label. Equality and hashing cover all four fields,
 * and the parcel format written by writeToParcel is the exact sequence CREATOR reads back.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmailRow extends ContactDataRow {
    /**
     * contactKey and domain must be non-null. Kotlin's parameter check rejects a null with an
     * exception, including when a parcel yields a null string.
     */
    public EmailRow(long id, String contactKey, String domain, ContactLabel contactLabel) {
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.rowId = id;
        this.contactKey = contactKey;
        this.domain = domain;
        this.label = contactLabel;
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
        if (!(obj instanceof EmailRow)) {
            return false;
        }
        EmailRow emailRow = (EmailRow) obj;
        if (this.rowId != emailRow.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, emailRow.contactKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, emailRow.domain)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, emailRow.label);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long id = this.rowId;
        // Folds the long id to an int by XORing its halves, as Long.hashCode does. For example, id
        // 0x100000002 gives 0x100000002 ^ 0x1, whose low 32 bits are 3. Each later field is added
        // and the sum multiplied by 31.
        int i = ((((int) (id ^ (id >>> 32))) * 31) + this.contactKey.hashCode()) * 31;
        int d = ((i) + this.domain.hashCode()) * 31;
        ContactLabel contactLabel = this.label;
        return d + (contactLabel == null ? 0 : contactLabel.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder s = new StringBuilder("EmailRow(id=");
        s.append(this.rowId);
        s.append(", contactKey=");
        s.append(this.contactKey);
        s.append(", domain=");
        s.append(this.domain);
        s.append(", label=");
        s.append(this.label);
        s.append(')');
        return s.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.domain);
        ContactLabel contactLabel = this.label;
        // A 0 or 1 int flag precedes the label so the reader knows whether label data follows.
        if (contactLabel == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        contactLabel.writeToParcel(parcel, i);
    }
    public static final Parcelable.Creator<EmailRow> CREATOR = new Parcelable.Creator<EmailRow>() {
        @Override
        public EmailRow createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in the written order:
            // id, key, address, flag, then the label only when the flag is nonzero.
            return new EmailRow(in.readLong(), in.readString(), in.readString(), in.readInt() == 0 ? null : ContactLabel.CREATOR.createFromParcel(in));
        }

        @Override
        public EmailRow[] newArray(int size) {
            return new EmailRow[size];
        }
    };

    public final ContactLabel label;
    public final long rowId;
    public final String contactKey;
    public final String domain;
}
