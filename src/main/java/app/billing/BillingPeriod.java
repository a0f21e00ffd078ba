/*
 * Immutable period of years, months, weeks and days, parsed from ISO 8601 period text and passed
 * between Android components as a Parcel. parse matches the whole string against PERIOD_PATTERN,
 * reads each optional part as an int and multiplies every part by the leading sign. The parcel
 * layout is four ints in the order years, months, weeks, days, and CREATOR reads them back in the
 * same order.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BillingPeriod implements Parcelable {

    public static final Creator<BillingPeriod> CREATOR = new Creator<BillingPeriod>() {
        public BillingPeriod createFromParcel(Parcel in) {
            return new BillingPeriod(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        public BillingPeriod[] newArray(int size) {
            return new BillingPeriod[size];
        }
    };
    // period text: sign, then optional years, months, weeks and days
    public static final Pattern PERIOD_PATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?\\d+)Y)?(?:([-+]?\\d+)M)?(?:([-+]?\\d+)W)?(?:([-+]?\\d+)D)?",
            Pattern.CASE_INSENSITIVE);
    public final int days;
    public final int months;
    public final int weeks;
    public final int years;

    /**
     * Argument order is years, months, weeks, days, matching both the parcel order and parse.
     */
    public BillingPeriod(int years, int months, int weeks, int days) {
        this.years = years;
        this.months = months;
        this.weeks = weeks;
        this.days = days;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingPeriod)) return false;
        BillingPeriod billingPeriod = (BillingPeriod) other;
        return this.years == billingPeriod.years &&
                this.months == billingPeriod.months &&
                this.weeks == billingPeriod.weeks &&
                this.days == billingPeriod.days;
    }

    @Override
    public final int hashCode() {
        // Example: years 1 and weeks 2 give ((1*31+0)*31+2)*31+0 = 29853.
        int result = this.years;
        result = result * 31 + this.months;
        result = result * 31 + this.weeks;
        return result * 31 + this.days;
    }

    @Override
    public final String toString() {
        return "BillingPeriod(years=" + years + ", months=" + months +
                ", weeks=" + weeks + ", days=" + days + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.years);
        parcel.writeInt(this.months);
        parcel.writeInt(this.weeks);
        parcel.writeInt(this.days);
    }

    /**
     * Reads an ISO 8601 period such as "P1M" or "P1Y2W"; a leading minus negates every part.
     */
    public static BillingPeriod parse(String text) {
        Matcher m = PERIOD_PATTERN.matcher(text);
        // The whole text must match, so "P1M x" is rejected, while a bare "P" matches and yields
        // all zeros.
        if (!m.matches()) {
            throw new IllegalArgumentException("Wrong period: " + text);
        }
        // Signs combine: "-P-1D" gives days (-1)*(-1) = 1, while "-P1Y2W" gives years -1 and weeks
        // -2.
        int sign = "-".equals(m.group(1)) ? -1 : 1;
        return new BillingPeriod(sign * part(m.group(2)), sign * part(m.group(3)), sign * part(m.group(4)),
                sign * part(m.group(5)));
    }

    private static int part(String s) {
        // Absent parts count as 0; a number beyond int range makes parseInt throw
        // NumberFormatException.
        return s == null ? 0 : Integer.parseInt(s);
    }
}
