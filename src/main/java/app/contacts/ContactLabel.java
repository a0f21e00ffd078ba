/*
 * Holds a label type code and optional text for a contact row. It round-trips through an Android
 * Parcel as the int type followed by the text string.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactLabel implements Parcelable {
    public static final Parcelable.Creator<ContactLabel> CREATOR = new Parcelable.Creator<ContactLabel>() {
        @Override
        public ContactLabel createFromParcel(Parcel in) {
            // Reads type before text, matching writeToParcel.
            return new ContactLabel(in.readInt(), in.readString());
        }

        @Override
        public ContactLabel[] newArray(int size) {
            return new ContactLabel[size];
        }
    };
    /**
     * May be null; equals, hashCode and writeToParcel each accept a null text.
     */
    public final String text;

    public final int type;

    public ContactLabel(int type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactLabel)) {
            return false;
        }
        ContactLabel contactLabel = (ContactLabel) other;
        if (this.type != contactLabel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, contactLabel.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.type * 31;
        String str = this.text;
        // Example: for type 2 and null text the hash is 2 * 31 + 0 = 62.
        return i + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Prints under the name Label, not ContactLabel, so log output reads Label(type=…,
        // text=…).
        StringBuilder sb = new StringBuilder("Label(type=");
        sb.append(this.type);
        sb.append(", text=");
        return sb.append(this.text).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.type);
        out.writeString(this.text);
    }
}
