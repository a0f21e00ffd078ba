/*
 * Renewal mode for plans without auto-renewal, kept as one shared instance. Its parcel holds a
 * single int that is written on the way out and discarded on the way in. CREATOR always returns
 * INSTANCE rather than a new object.
 */
package app.billing;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class NoAutoRenew extends RenewalMode {

    public static final NoAutoRenew INSTANCE;
    public static final Creator<NoAutoRenew> CREATOR;

    static {
        NoAutoRenew noAutoRenew = new NoAutoRenew();
        INSTANCE = noAutoRenew;
        CREATOR = new Creator<NoAutoRenew>() {
            public NoAutoRenew createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public NoAutoRenew[] newArray(int size) {
                return new NoAutoRenew[size];
            }
        };
    }

    public NoAutoRenew() {
        super();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Any NoAutoRenew equals any other, so instances made with the public constructor still
        // match INSTANCE.
        return this == other || other instanceof NoAutoRenew;
    }

    @Override
    public final int hashCode() {
        // A fixed value, which keeps hashCode consistent with equals for all instances.
        return 1990746467;
    }

    @Override
    public final String toString() {
        return "NoAutoRenew";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
