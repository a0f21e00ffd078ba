/*
 * Iterable view over a descriptor's elements. Kind 0 yields the element descriptors and any other
 * kind yields the element names; each iterator() call starts a fresh ElementIterator.
 */
package serial.descriptors;

import java.util.Iterator;

import markers.MappedMarker;

public final class ElementIterable implements Iterable, MappedMarker {
    public final int kind;
    public final SerialDescriptor descriptor;

    public ElementIterable(SerialDescriptor serialDescriptor, int i) {
        this.kind = i;
        this.descriptor = serialDescriptor;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int i = this.kind;
        SerialDescriptor serialDescriptor = this.descriptor;
        switch (i) {
            case 0:
                return new ElementIterator(serialDescriptor, 0);
            default:
                // Every non-zero kind collapses to iterator kind 1, which yields names.
                return new ElementIterator(serialDescriptor, 1);
        }
    }
}
