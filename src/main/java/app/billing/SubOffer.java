/*
 * Parcelable subscription offer made of a token, a price, a BillingPeriod and a list of Parcelable
 * labels. writeToParcel and CREATOR must stay in step. Both handle, in this order, the token, the
 * price, the period, the label count and then each label.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubOffer implements Parcelable {

    public static final Parcelable.Creator<SubOffer> CREATOR = new Parcelable.Creator<SubOffer>() {
        public SubOffer createFromParcel(Parcel in) {
            String token = in.readString();
            String price = in.readString();
            BillingPeriod period = BillingPeriod.CREATOR.createFromParcel(in);
            int n = in.readInt();
            // n comes from the parcel; a count of 0 yields an empty list.
            ArrayList labels = new ArrayList(n);
            for (int i = 0; i < n; i++) {
                // Labels are read with this class's loader, which matches writeParcelable on the
                // write side, where each label's class is stored.
                labels.add(in.readParcelable(SubOffer.class.getClassLoader()));
            }
            // The ArrayList satisfies the AbstractList parameter. A null token or price read here
            // is rejected by the constructor's checks.
            return new SubOffer(token, price, period, labels);
        }

        public SubOffer[] newArray(int size) {
            return new SubOffer[size];
        }
    };

    public final List labels;

    public final String price;

    public final BillingPeriod period;

    public final String token;


    /**
     * All four arguments are checked for null; labels is stored as passed, not copied.
     */
    public SubOffer(String token, String price, BillingPeriod period, AbstractList labels) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.token = token;
        this.price = price;
        this.period = period;
        this.labels = labels;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubOffer)) {
            return false;
        }
        SubOffer offer = (SubOffer) obj;
        if (!Intrinsics.areEqual(this.token, offer.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, offer.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, offer.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, offer.labels)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Combines the fields in declaration order: 31*(31*(31*token + price) + period) + labels.
        return this.labels.hashCode() + ((this.period.hashCode() + ((this.token.hashCode() * 31) + this.price.hashCode()) * 31) * 31);
    }

    public final String toString() {
        return "SubOffer(token=" + this.token + ", price=" + this.price + ", period=" + this.period + ", labels=" + this.labels + ")";
    }


    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.price);
        this.period.writeToParcel(parcel, flags);
        // The count goes first so CREATOR knows how many labels to read. Each element must be
        // Parcelable, or the cast throws.
        List list = this.labels;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), flags);
        }
    }
}
