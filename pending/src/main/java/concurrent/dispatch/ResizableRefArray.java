/*
 * Index-addressed array of segments that grows on demand; reads past the end return null.
 */
package concurrent.dispatch;

import java.util.concurrent.atomic.AtomicReferenceArray;

import app.scheduler.Segment;

public final class ResizableRefArray {

    /**
     * Volatile so that a grown array replaces the old one in a single reference write that readers
     * see.
     */
    private volatile AtomicReferenceArray<Object> array;

    public ResizableRefArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void put(int i, Segment segment) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, segment);
            return;
        }
        // The new length is the larger of i + 1 and double the old length: length 4 with put(9)
        // gives 10, and with put(5) gives 8.
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(Math.max(i + 1, length * 2));
        for (int i2 = 0; i2 < length; i2++) {
            atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
        }
        atomicReferenceArray2.set(i, segment);
        // Published only after copying and storing, so a reader never sees the new array partly
        // filled.
        this.array = atomicReferenceArray2;
    }
}
