package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * One purchasable offer of a subscription: a token, a price text, a billing period and a list of
 * labels.
 */
public final class SubOffer implements Parcelable {

    public static final Parcelable.Creator<SubOffer> CREATOR = new com.google.android.material.datepicker.p_2(27);

    public final List labels;

    public final String price;

    public final BillingPeriod period;

    public final String token;


    /**
     * Every argument is checked for null, so all four fields are always non-null.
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
        // Combines token, price, period and labels in that order with a multiplier of 31.
        return this.labels.hashCode() + ((this.period.hashCode() + com.google.android.material.datepicker.f_2.d(this.price, this.token.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "SubOffer(token=" + this.token + ", price=" + this.price + ", period=" + this.period + ", labels=" + this.labels + ")";
    }


    /**
     * The write order is token, price, period, then the label count and each label; the reader
     * must keep this order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.price);
        this.period.writeToParcel(parcel, flags);
        List list = this.labels;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each label must be Parcelable; writeParcelable also records its class so it can be
            // rebuilt when read.
            parcel.writeParcelable((Parcelable) it.next(), flags);
        }
    }
}
