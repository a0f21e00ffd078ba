/*
 * Value holder for a reason string; equality, hash and text form all use that one field.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class Limit {
    public final String reason;

    public Limit(String str) {
        this.reason = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limit)) {
            return false;
        }
        Limit limit = (Limit) other;
        if (!Intrinsics.areEqual(this.reason, limit.reason)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Needs a non-null reason; equals alone would also accept two nulls.
        return this.reason.hashCode();
    }


    public String toString() {
        return new StringBuilder("Limit(reason=").append(this.reason).append(')').toString();
    }
}
