package serial.descriptors;

import kotlin.jvm.internal.Intrinsics;

import jvm.Reflection;

/**
 * Kinds hash and print by their class simple name, so instances of one class share a hash and
 * string.
 */
public abstract class SerialKind {
    public final int hashCode() {
        return toString().hashCode();
    }

    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // Fails fast if the class has no simple name.
        Intrinsics.checkNotNull(simpleName);
        return simpleName;
    }
}
