/*
 * Renewal mode carrying a free-trial length as a BillingPeriod. Equality and hashing depend on the
 * period alone. The parcel holds just the period's four ints, so CREATOR rebuilds the period by
 * reading through BillingPeriod.CREATOR in the same order.
 */
package app.billing;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class Trial extends RenewalMode {

    public static final Creator<Trial> CREATOR = new Creator<Trial>() {
        public Trial createFromParcel(Parcel in) {
            return new Trial(BillingPeriod.CREATOR.createFromParcel(in));
        }

        public Trial[] newArray(int size) {
            return new Trial[size];
        }
    };
    public final BillingPeriod period;

    public Trial(BillingPeriod billingPeriod) {
        super();
        Intrinsics.checkNotNullParameter(billingPeriod, "period");
        this.period = billingPeriod;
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
        return other instanceof Trial &&
                Intrinsics.areEqual(this.period, ((Trial) other).period);
    }

    @Override
    public final int hashCode() {
        return this.period.hashCode();
    }

    @Override
    public final String toString() {
        return "Trial(period=" + this.period + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes no marker of its own, unlike NoAutoRenew; the bytes are exactly what
        // BillingPeriod writes.
        this.period.writeToParcel(out, flags);
    }
}
