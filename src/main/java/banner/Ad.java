/*
 * Immutable value describing one promoted app: the package it points to, icon and title resource
 * ids, and an optional description resource id. Equality, hashing and text form cover all four
 * fields, so two entries holding the same values compare equal and behave as one key in sets or
 * maps.
 */
package banner;

import kotlin.jvm.internal.Intrinsics;

public final class Ad {
    public final String appPackage;
    public final int iconRes;
    public final int titleRes;
    public final Integer descRes;

    public Ad(final String appPackage, final int iconRes, final int titleRes, final Integer descRes) {
        this.appPackage = appPackage;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Ad)) return false;
        Ad otherAd = (Ad) other;
        if (!Intrinsics.areEqual(this.appPackage, otherAd.appPackage)) return false;
        if (this.iconRes != otherAd.iconRes) return false;
        if (this.titleRes != otherAd.titleRes) return false;
        // areEqual treats two null descriptions as equal, so ads without a description can still
        // match.
        if (!Intrinsics.areEqual(this.descRes, otherAd.descRes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.appPackage.hashCode();
        result = result * 31 + this.iconRes;
        result = result * 31 + this.titleRes;
        // A missing description contributes 0, which keeps the hash consistent with equals
        // treating two nulls as equal.
        result = result * 31 + (this.descRes == null ? 0 : this.descRes.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Ad(appPackage=" + this.appPackage + ", iconRes=" + this.iconRes + ", titleRes=" + this.titleRes + ", descRes=" + this.descRes + ')';
    }
}
