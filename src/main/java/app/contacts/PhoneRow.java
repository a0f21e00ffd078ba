/*
 * Immutable, parcelable value for one phone row: its row id, the contact lookup key, a
 * PhoneNumber, an optional type label and an optional account name. Equality and hashing span all
 * five fields, and writeToParcel and CREATOR share one field order that must stay in step.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneRow extends ContactDataRow {
    /**
     * contactKey and number are required; label and account may be null.
     */
    public PhoneRow(long id, String contactKey, PhoneNumber phoneNumber, ContactLabel contactLabel, String account) {
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        this.rowId = id;
        this.contactKey = contactKey;
        this.number = phoneNumber;
        this.label = contactLabel;
        this.account = account;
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
        if (!(obj instanceof PhoneRow)) {
            return false;
        }
        PhoneRow phoneRow = (PhoneRow) obj;
        if (this.rowId != phoneRow.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, phoneRow.contactKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, phoneRow.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, phoneRow.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, phoneRow.account);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long id = this.rowId;
        int i = ((((int) (id ^ (id >>> 32))) * 31) + this.contactKey.hashCode()) * 31;
        // Uses number.raw.hashCode() directly, which equals PhoneNumber.hashCode(), so the result
        // matches hashing the PhoneNumber itself.
        int numberHash = ((i) + this.number.raw.hashCode()) * 31;
        ContactLabel contactLabel = this.label;
        int accountHash = 0;
        // A null label and a null account each contribute 0; e.g. a row with neither ends with
        // ((numberHash + 0) * 31) + 0.
        int labelHash = (numberHash + (contactLabel == null ? 0 : contactLabel.hashCode())) * 31;
        String accountName = this.account;
        if (accountName != null) {
            accountHash = accountName.hashCode();
        }
        return labelHash + accountHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder s = new StringBuilder("PhoneRow(id=");
        s.append(this.rowId);
        s.append(", contactKey=");
        s.append(this.contactKey);
        s.append(", number=");
        s.append(this.number);
        s.append(", label=");
        s.append(this.label);
        s.append(", account=");
        return s.append(this.account).append(')').toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        // The number writes just its raw string, so this slot holds one string that
        // PhoneNumber.CREATOR reads back.
        this.number.writeToParcel(parcel, i);
        ContactLabel contactLabel = this.label;
        // A 0/1 flag marks whether label data follows, so the reader can skip the label when it is
        // absent.
        if (contactLabel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            contactLabel.writeToParcel(parcel, i);
        }
        // The account is written last as a possibly null string and is read last in CREATOR.
        parcel.writeString(this.account);
    }
    public static final Parcelable.Creator<PhoneRow> CREATOR = new Parcelable.Creator<PhoneRow>() {
        @Override
        public PhoneRow createFromParcel(Parcel in) {
            // Left-to-right argument evaluation reads the id, key, number, label flag and label,
            // then the account, matching the write order exactly.
            return new PhoneRow(in.readLong(), in.readString(), PhoneNumber.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : ContactLabel.CREATOR.createFromParcel(in), in.readString());
        }

        @Override
        public PhoneRow[] newArray(int size) {
            return new PhoneRow[size];
        }
    };

    public final String account;
    public final ContactLabel label;
    public final PhoneNumber number;
    public final long rowId;
    public final String contactKey;
}
