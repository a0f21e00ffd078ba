/*
 * Abstract SerialKind branch for object kinds, with no members of its own.
 */
package serial.descriptors;

public abstract class ObjectKind extends SerialKind {
}
