/*
 * Parcelable value for one phone number of a contact: optional name, photo URI and label, plus a
 * required PhoneNumber. equals and hashCode cover all four fields, and CREATOR rebuilds an item by
 * reading the Parcel in the order writeToParcel wrote it.
 */
package app.workflow.base;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts.ContactLabel;
import app.contacts.PhoneNumber;

import kotlin.jvm.internal.Intrinsics;

public final class ContactItem implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when name, photoUri, label and number all match, with null matching null in
        // the optional fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactItem)) {
            return false;
        } else {
            ContactItem it = (ContactItem) other;
            if (!Intrinsics.areEqual(this.name, it.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.photoUri, it.photoUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, it.label)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.number, it.number);
            }
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Each optional field adds 0 when null and the running total is multiplied by 31 before
        // the next; with name, photoUri and label all null the hash is just number.raw.hashCode().
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String photoUri = this.photoUri;
        result = (result + (photoUri == null ? 0 : photoUri.hashCode())) * 31;
        ContactLabel label = this.label;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        return this.number.raw.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Item(name=" + this.name + ", photoUri=" + this.photoUri + ", label=" + this.label + ", number=" + this.number + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is name, photoUri, label, number; reading in another order would put values
        // into the wrong fields.
        out.writeString(this.name);
        out.writeString(this.photoUri);
        out.writeParcelable(this.label, flags);
        out.writeParcelable(this.number, flags);
    }

    public static final Parcelable.Creator<ContactItem> CREATOR = new Parcelable.Creator<ContactItem>() {
        @Override
        public ContactItem createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the two readString calls fill name and
            // then photoUri, matching the write order.
            return new ContactItem(in.readString(), in.readString(), in.readParcelable(ContactLabel.class.getClassLoader()), in.readParcelable(PhoneNumber.class.getClassLoader()));
        }

        @Override
        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };
    public final String name;
    public final String photoUri;
    public final ContactLabel label;
    public final PhoneNumber number;

    public ContactItem(String name, String photoUri, ContactLabel label, PhoneNumber number) {
        super();
        // Only number is required; the other three may be null.
        Intrinsics.checkNotNullParameter(number, "number");
        this.name = name;
        this.photoUri = photoUri;
        this.label = label;
        this.number = number;
    }
}
