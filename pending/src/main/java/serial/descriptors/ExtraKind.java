/*
 * Two distinct SerialKind instances of one class that share toString and hashCode and differ only
 * by identity.
 */
package serial.descriptors;

public final class ExtraKind extends SerialKind {
    public static final ExtraKind FIRST = new ExtraKind();
    public static final ExtraKind SECOND = new ExtraKind();
}
