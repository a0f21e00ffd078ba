/*
 * Parcelable one-time product with an id, name, description and price, all of which must be
 * non-null. Values compare by all four strings. The parcel holds the same four strings in
 * constructor order, and CREATOR reads them back in that order.
 */
package app.billing;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class Inapp extends SubscriptionBase {

    public static final Creator<Inapp> CREATOR = new Creator<Inapp>() {
        public Inapp createFromParcel(Parcel in) {
            // A null string read from the parcel makes the constructor throw, so a parcel must
            // hold four non-null strings.
            return new Inapp(in.readString(), in.readString(), in.readString(), in.readString());
        }

        public Inapp[] newArray(int size) {
            return new Inapp[size];
        }
    };
    public final String desc;
    public final String id;
    public final String name;
    public final String price;

    public Inapp(String id, String name, String desc, String price) {
        super();
        // Each check throws on null, which lets hashCode call the fields' hashCode directly
        // without null guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.price = price;
    }

    @Override
    public final String getDescription() {
        return this.desc;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Inapp)) {
            return false;
        }
        Inapp inapp = (Inapp) other;
        return Intrinsics.areEqual(this.id, inapp.id) &&
                Intrinsics.areEqual(this.name, inapp.name) &&
                Intrinsics.areEqual(this.desc, inapp.desc) &&
                Intrinsics.areEqual(this.price, inapp.price);
    }

    @Override
    public final int hashCode() {
        // Same as ((id*31 + name)*31 + desc)*31 + price over the strings' hash codes, consistent
        // with equals comparing all four.
        return this.price.hashCode() + (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.desc.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Inapp(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", desc=");
        sb.append(this.desc);
        sb.append(", price=");
        return sb.append(this.price).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in CREATOR: id, name, desc, price.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.desc);
        parcel.writeString(this.price);
    }
}
