/*
 * Fieldless value type that always stands for a Unit result: any two instances are equal, each
 * hashes as Unit, and each prints Success(result=kotlin.Unit).
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class Success {
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        Unit unit = Unit.INSTANCE;

        success.getClass();
        // This compares Unit with itself, so any object passing the instanceof test is equal.
        if (!Intrinsics.areEqual(unit, Unit.INSTANCE)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Unit.INSTANCE.hashCode();
    }

    public String toString() {
        return "Success(result=" + Unit.INSTANCE + ")";
    }
}
