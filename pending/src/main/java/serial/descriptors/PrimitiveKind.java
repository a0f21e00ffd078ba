/*
 * Abstract SerialKind branch for the primitive kinds, with no members.
 */
package serial.descriptors;

public abstract class PrimitiveKind extends SerialKind {
}
