package serial.descriptors;

/**
 * Single shared ObjectKind instance that is compared by identity.
 */
public final class ObjectKindSingleton extends ObjectKind {
    public static final ObjectKindSingleton INSTANCE = new ObjectKindSingleton();
}
