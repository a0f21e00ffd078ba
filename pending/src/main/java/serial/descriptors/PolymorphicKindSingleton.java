/*
 * Four StructuredKind instances of one class. Through SerialKind they share one toString and
 * hashCode, so only reference identity tells them apart.
 */
package serial.descriptors;

public final class PolymorphicKindSingleton extends StructuredKind {
    public static final PolymorphicKindSingleton OPEN = new PolymorphicKindSingleton();
    public static final PolymorphicKindSingleton SEALED = new PolymorphicKindSingleton();
    public static final PolymorphicKindSingleton CONTEXTUAL = new PolymorphicKindSingleton();
    public static final PolymorphicKindSingleton ABSTRACT = new PolymorphicKindSingleton();
}
