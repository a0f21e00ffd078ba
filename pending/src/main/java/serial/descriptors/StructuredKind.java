package serial.descriptors;

/**
 * Base for kinds with nested elements.
 */
public abstract class StructuredKind extends SerialKind {
}
