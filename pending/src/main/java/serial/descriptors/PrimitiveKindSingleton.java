package serial.descriptors;

/**
 * Nine primitive kinds as instances of one class.
 */
public final class PrimitiveKindSingleton extends PrimitiveKind {
    /**
     * Every constant prints and hashes the same through SerialKind, so code must tell them apart
     * by reference, for example INT == kind rather than by their strings.
     */
    public static final PrimitiveKindSingleton BOOLEAN = new PrimitiveKindSingleton();
    public static final PrimitiveKindSingleton BYTE = new PrimitiveKindSingleton();
    public static final PrimitiveKindSingleton CHAR = new PrimitiveKindSingleton();
    public static final PrimitiveKindSingleton SHORT = new PrimitiveKindSingleton();
    public static final PrimitiveKindSingleton INT = new PrimitiveKindSingleton();
    public static final PrimitiveKindSingleton LONG = new PrimitiveKindSingleton();
    public static final PrimitiveKindSingleton FLOAT = new PrimitiveKindSingleton();
    public static final PrimitiveKindSingleton DOUBLE = new PrimitiveKindSingleton();
    public static final PrimitiveKindSingleton STRING = new PrimitiveKindSingleton();
}
