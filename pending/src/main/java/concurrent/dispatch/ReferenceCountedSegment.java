/*
 * Linked segment whose removability is tracked in one atomic int: the high 16 bits count pointers
 * to the segment and the low 16 bits count cleaned slots. It is removable once no pointers remain,
 * every slot is cleaned and a next segment exists, tested everywhere as value == getSegmentSize()
 * && getNext() != null.
 */
package concurrent.dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.coroutines.Removable;

import app.coroutines3.CoroutineContext;

public abstract class ReferenceCountedSegment extends ListNode implements Removable {

    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ReferenceCountedSegment.class, "cleanedAndPointers");
    public final long index;
    private volatile int cleanedAndPointers;

    public ReferenceCountedSegment(long j, ReferenceCountedSegment referenceCountedSegment, int i) {
        super(referenceCountedSegment);
        this.index = j;
        // Starts with i pointers and no cleaned slots; for example, i = 1 gives 65536.
        this.cleanedAndPointers = i << 16;
    }

    @Override
    public final boolean isSegmentRemovable() {
        return pointersUpdater.get(this) == getSegmentSize() && getNext() != null;
    }

    public final boolean tryDecrementPointers() {
        // Drops one pointer (65536). With size 32 and all 32 slots cleaned, 65568 becomes 32, and
        // true tells the caller the segment is now removable.
        return pointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void markCleaned() {
        if (pointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    public abstract int getSegmentSize();

    public final boolean tryIncrementPointers() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        do {
            atomicIntegerFieldUpdater = pointersUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            // Refuses once the segment is removable, so a segment in that state gains no new
            // pointer. Otherwise it retries the CAS until it adds exactly one pointer.
            if (i == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public abstract void cleanSlot(int i, CoroutineContext coroutineContext);
}
