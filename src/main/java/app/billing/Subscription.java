/*
 * Parcelable subscription with an id, a name, a description and a list of SubOffer. It fills the
 * SubscriptionBase accessors. Its offers are written inline one after another, and CREATOR reads
 * them back in the same order with SubOffer's creator.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Subscription extends SubscriptionBase {

    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {
        public Subscription createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String desc = in.readString();
            int n = in.readInt();
            // Sized to the stored count; with n = 0 the subscription has no offers.
            ArrayList offers = new ArrayList(n);
            for (int i = 0; i < n; i++) {
                offers.add(SubOffer.CREATOR.createFromParcel(in));
            }
            // A null id, name or desc read from the parcel is rejected by the constructor checks.
            return new Subscription(id, name, desc, offers);
        }

        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    public final String id;

    public final String name;

    public final String description;

    public final List offers;


    /**
     * offers is not checked for null, yet hashCode and writeToParcel read it, so it must be
     * non-null.
     */
    public Subscription(String id, String name, String desc, ArrayList list) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.id = id;
        this.name = name;
        this.description = desc;
        this.offers = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) other;
        if (!Intrinsics.areEqual(this.id, subscription.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, subscription.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, subscription.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offers, subscription.offers)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }


    public final int hashCode() {
        // d covers id and name, and the result is 31*(d + description) + offers. With hashes 1, 2,
        // 3 and 4: d = 33*31 = 1023, then 31*1026 + 4 = 31810.
        int d = ((this.id.hashCode() * 31) + this.name.hashCode()) * 31;
        return this.offers.hashCode() + ((d) + this.description.hashCode()) * 31;
    }

    public final String toString() {
        // The text form uses the prefix Sub and the label desc for description.
        return "Sub(id=" + this.id + ", name=" + this.name + ", desc=" + this.description + ", offers=" + this.offers + ")";
    }


    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        List list = this.offers;
        // No class name or marker precedes each offer, unlike SubOffer labels. Every element must
        // therefore be a SubOffer, which is what the read side assumes.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((SubOffer) it.next()).writeToParcel(parcel, flags);
        }
    }
}
