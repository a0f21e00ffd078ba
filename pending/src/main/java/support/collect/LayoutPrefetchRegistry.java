/*
 * Holds ints in one array that is used in two ways. addPosition treats it as a power-of-two ring
 * buffer between head and tail, with mask as the index mask. collectPrefetchPositions and
 * recordPrefetchDistance instead reuse mask as a count of position/distance pairs, stored two ints
 * each. collectPrefetchPositions resets that count and the array, asks the RecyclerView's
 * PrefetchState to report positions back into this registry, and records any new maximum count on
 * the state.
 */
package support.collect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import layout.PrefetchState;

public final class LayoutPrefetchRegistry {
  public int[] entries;
  public int head;
  public int tail;
  public int mask;

  public LayoutPrefetchRegistry(int i) {
    // Mode 1 leaves the entries unallocated until a prefetch distance is recorded.
    if (i != 1) {
      // Integer.bitCount(8) is 1, so capacity stays 8 and mask becomes 7.
      int capacity = 8;
      if (Integer.bitCount(8) != 1) {
        capacity = Integer.highestOneBit(7) << 1;
      }

      mask = capacity - 1;
      entries = new int[capacity];
    }
  }

  public final void collectPrefetchPositions(RecyclerView recyclerView, boolean flag) {
    // mask restarts at 0 and counts the pairs recorded below; every existing entry is reset to -1.
    mask = 0;
    if (entries != null) Arrays.fill(entries, -1);

    PrefetchState state = recyclerView.O;
    if (recyclerView.N != null && state != null && state.prefetchEnabled) {
      if (flag) {
        if (!recyclerView.F.g()) {
          state.collectInitialPositions(recyclerView.N.a(), this);
        }
      } else if (!recyclerView.O())
        state.collectAdjacentPositions(head, tail, recyclerView.I0, this);

      // A count higher than any seen before is stored together with the flag that produced it,
      // followed by a call to recyclerView.D.n().
      if (mask > state.maxObservedCount) {
        state.maxObservedCount = mask;
        state.maxObservedNested = flag;
        recyclerView.D.n();
      }
    }
  }

  public final void addPosition(int i) {
    entries[tail] = i;
    int currentMask = mask;

    // Wraps the index with the mask, e.g. tail 7 with mask 7 becomes 0.
    tail = currentMask & (tail + 1);

    // The ring buffer is full: double it and unwrap the contents.
    if (tail == head) {
      int length = entries.length;
      int headCount = length - head;
      int newCapacity = length << 1;

      // Doubling a length of 2^30 or more overflows to a negative number.
      if (newCapacity < 0) throw new RuntimeException("Max array capacity exceeded");

      int[] grown = new int[newCapacity];

      // Unwraps the buffer: the part from head to the end goes first, then the part before head.
      // With length 8 and head 3, slots 3 to 7 land at 0 to 4 and slots 0 to 2 at 5 to 7, after
      // which head is 0 and tail is 8.
      System.arraycopy(entries, head, grown, 0, headCount);
      System.arraycopy(entries, 0, grown, headCount, head);

      entries = grown;
      head = 0;
      tail = length;
      mask = newCapacity - 1;
    }
  }

  public final void recordPrefetchDistance(int position, int distance) {
    if (position < 0) throw new IllegalArgumentException("Layout positions must be non-negative");
    if (distance < 0) throw new IllegalArgumentException("Pixel distance must be non-negative");

    // Pair k occupies slots 2k and 2k+1. A first call allocates 4 slots filled with -1, and a full
    // array doubles, e.g. the third pair (index 4) grows length 4 to 8.
    int index = mask * 2;
    if (entries == null) {
      entries = new int[4];
      Arrays.fill(entries, -1);
    } else if (index >= entries.length) {
      int[] grown = new int[index * 2];
      System.arraycopy(entries, 0, grown, 0, entries.length);
      entries = grown;
    }

    entries[index] = position;
    entries[index + 1] = distance;
    mask++;
  }
}
