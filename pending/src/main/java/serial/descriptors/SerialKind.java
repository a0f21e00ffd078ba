/*
 * Base for descriptor kinds. toString is the simple class name of the runtime subclass, checked
 * non-null, and hashCode is that string's hash.
 */
package serial.descriptors;

import com.google.android.gms.internal.ads.NullChecks;

import jvm.Reflection;

public abstract class SerialKind {
    /**
     * All instances of one subclass, such as PrimitiveKindSingleton.INT and STRING, share this
     * hash and string. Because equals is not overridden it stays identity, so they are still
     * unequal.
     */
    public final int hashCode() {
        return toString().hashCode();
    }

    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        NullChecks.checkNotNull(simpleName);
        return simpleName;
    }
}
