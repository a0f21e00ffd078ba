/*
 * Read-only cursor over a SerialDescriptor's elements by index, counting down from the element
 * count read at construction.
 */
package serial.descriptors;

import java.util.Iterator;

import markers.MappedMarker;

// Kind 0 walks the element descriptors, any other kind walks the element names.
public final class ElementIterator implements Iterator, MappedMarker {
    public final int kind;
    public final SerialDescriptor descriptor;
    /**
     * Number of elements not yet returned. It starts at getElementsCount() and reaches 0 when the
     * iterator is exhausted.
     */
    public int remaining;

    public ElementIterator(SerialDescriptor serialDescriptor, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.descriptor = serialDescriptor;
                // Both kinds start from the same count; only next() tells them apart.
                this.remaining = serialDescriptor.getElementsCount();
                return;
            default:
                this.descriptor = serialDescriptor;
                this.remaining = serialDescriptor.getElementsCount();
                return;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                return this.remaining > 0;
            default:
                if (this.remaining > 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.kind;
        SerialDescriptor serialDescriptor = this.descriptor;
        switch (i) {
            case 0:
                // The index is the count minus remaining, taken before the post-decrement. With 3
                // elements, remaining runs 3, 2, 1 and gives indices 0, 1, 2; at 0 hasNext returns
                // false.
                return serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - this.remaining--);
            default:
                return serialDescriptor.getElementName(serialDescriptor.getElementsCount() - this.remaining--);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is refused for every kind, so the descriptor cannot be changed through this
        // iterator.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
