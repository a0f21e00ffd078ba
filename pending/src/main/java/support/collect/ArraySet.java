/*
 * Keeps a set in two parallel arrays: hashes sorted ascending, and values in the matching slots.
 * Elements are found by binary search on the hash, followed by an equals scan across the run of
 * equal hashes. add and removeAt shift slots to keep that order, growing capacity to 4, then 8,
 * then by half again, and shrinking when a large array falls below a third full. Discarded arrays
 * of length 4 and 8 go to static per-size pools, guarded by the class lock, and allocArrays reuses
 * them. Iteration goes through a lazily built ArrayMapCollections key view.
 */
package support.collect;

import backing.ArrayMapCollections;
import mapviews.MapCollections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    // Recycled array pairs of capacity 8 (large) and 4 (small).
    public static Object[] largeCache;
    /**
     * Each pool is a singly linked list: slot 0 of a pooled values array points to the next pooled
     * array, and slot 1 holds its hash array. The counters cap each pool at 10.
     */
    public static int largeCacheSize;
    public static Object[] smallCache;
    public static int smallCacheSize;

    /**
     * Sorted ascending so binary search works; null elements are stored with hash 0. Only the
     * first size slots of hashes and values are meaningful.
     */
    public int[] hashes;
    public ArrayMapCollections setView;
    public int size;
    public Object[] values;

    /**
     * A zero capacity uses the shared empty arrays, which the first add replaces. Any other
     * capacity goes through allocArrays and may reuse a pooled pair.
     */
    public ArraySet(int i) {
        if (i == 0) {
            hashes = EMPTY_INTS;
            values = EMPTY_OBJECTS;
        } else {
            allocArrays(i);
        }
        size = 0;
    }

    /**
     * Only arrays of length 8 or 4 are pooled, and only while that pool holds fewer than 10; other
     * lengths, or a full pool, are simply dropped. Slots 2 to count-1 are nulled so the pooled
     * array keeps no element alive, and slots 0 and 1 are overwritten with the link and the hash
     * array.
     */
    public static void recycle(int[] hashArray, Object[] valueArray, int count) {
        if (hashArray.length == 8) {
            synchronized (ArraySet.class) {
                if (largeCacheSize < 10) {
                    valueArray[0] = largeCache;
                    valueArray[1] = hashArray;
                    for (int i2 = count - 1; i2 >= 2; i2--) {
                        valueArray[i2] = null;
                    }
                    largeCache = valueArray;
                    largeCacheSize++;
                }
            }
            return;
        }
        if (hashArray.length == 4) {
            synchronized (ArraySet.class) {
                if (smallCacheSize < 10) {
                    valueArray[0] = smallCache;
                    valueArray[1] = hashArray;
                    for (int i3 = count - 1; i3 >= 2; i3--) {
                        valueArray[i3] = null;
                    }
                    smallCache = valueArray;
                    smallCacheSize++;
                }
            }
        }
    }

    @Override
    public final boolean add(Object obj) {
        int index;
        int hash;
        // null cannot call hashCode, so it is looked up separately and stored under hash 0.
        if (obj == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            hash = obj.hashCode();
            index = indexOfHashed(hash, obj);
        }
        // A non-negative index means an equal element is already present; a negative one is the
        // complement of the slot to insert at.
        if (index >= 0) {
            return false;
        }
        int insertAt = ~index;
        int oldSize = size;
        int[] oldHashes = this.hashes;
        // A full array grows as follows: sizes 0 to 3 get capacity 4, sizes 4 to 7 get 8, and
        // sizes of 8 or more grow by half, e.g. 8 becomes 12 and 12 becomes 18.
        if (oldSize >= oldHashes.length) {
            int newCapacity = 4;
            if (oldSize >= 8) {
                newCapacity = (oldSize >> 1) + oldSize;
            } else if (oldSize >= 4) {
                newCapacity = 8;
            }
            Object[] oldValues = this.values;
            allocArrays(newCapacity);
            int[] newHashes = this.hashes;
            if (newHashes.length > 0) {
                // The copy must come before recycle, because recycle overwrites slots 0 and 1 of
                // the old values array and nulls the rest.
                System.arraycopy(oldHashes, 0, newHashes, 0, oldHashes.length);
                System.arraycopy(oldValues, 0, this.values, 0, oldValues.length);
            }
            recycle(oldHashes, oldValues, this.size);
        }
        int currentSize = this.size;
        // Shifts the tail one slot right to open insertAt, e.g. inserting at 1 into [a,c,d] moves
        // c and d to slots 2 and 3.
        if (insertAt < currentSize) {
            int[] currentHashes = this.hashes;
            int next = insertAt + 1;
            System.arraycopy(currentHashes, insertAt, currentHashes, next, currentSize - insertAt);
            Object[] currentValues = this.values;
            System.arraycopy(currentValues, insertAt, currentValues, next, this.size - insertAt);
        }
        this.hashes[insertAt] = hash;
        this.values[insertAt] = obj;
        this.size++;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Grows once to the exact combined size, so no add in the loop below needs to grow.
        // Elements already present still count, so capacity can exceed what ends up used.
        int size = collection.size() + this.size;
        int[] oldHashes = this.hashes;
        int length = oldHashes.length;
        boolean changed = false;
        if (length < size) {
            Object[] oldValues = this.values;
            allocArrays(size);
            int i = this.size;
            if (i > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, i);
                System.arraycopy(oldValues, 0, this.values, 0, this.size);
            }
            recycle(oldHashes, oldValues, this.size);
        }
        Iterator it = collection.iterator();
        // changed becomes true if any single add inserted something.
        while (it.hasNext()) {
            changed |= add(it.next());
        }
        return changed;
    }

    /**
     * Capacities 8 and 4 first try to pop an array pair from their pool under the class lock,
     * clearing the two link slots before use. Any other capacity, or an empty pool, allocates
     * fresh arrays. Callers copy out of their old arrays themselves.
     */
    public final void allocArrays(int i) {
        if (i == 8) {
            synchronized (ArraySet.class) {
                Object[] cached = largeCache;
                if (cached != null) {
                    this.values = cached;
                    largeCache = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    cached[1] = null;
                    cached[0] = null;
                    largeCacheSize--;
                    return;
                }
            }
        } else {
            if (i == 4) {
                synchronized (ArraySet.class) {
                    Object[] cached = smallCache;
                    if (cached != null) {
                        this.values = cached;
                        smallCache = (Object[]) cached[0];
                        this.hashes = (int[]) cached[1];
                        cached[1] = null;
                        cached[0] = null;
                        smallCacheSize--;
                        return;
                    }
                }
            }
        }
        this.hashes = new int[i];
        this.values = new Object[i];
    }

    @Override
    public final void clear() {
        // An already empty set returns here, so clear never hands the shared empty arrays to
        // recycle.
        int i = this.size;
        if (i != 0) {
            recycle(this.hashes, this.values, i);
            this.hashes = EMPTY_INTS;
            this.values = EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Set of equal size that contains every element counts as equal. A
        // NullPointerException or ClassCastException from the other set's contains is read as not
        // equal.
        if (obj instanceof Set) {
            final Set set = (Set) obj;
            if (this.size != set.size()) {
                return false;
            }
            int i2 = 0;
            try {
                while (i2 < this.size) {
                    if (!set.contains(this.values[i2])) {
                        return false;
                    }
                    i2++;
                }
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the stored hashes, which equals the sum of the element hash codes with null counted
        // as 0; int overflow wraps around.
        int[] hashArray = this.hashes;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += hashArray[i3];
        }
        return i2;
    }

    public final int indexOf(Object obj) {
        return obj == null ? indexOfNull() : indexOfHashed(obj.hashCode(), obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration reuses the key view of an ArrayMapCollections built with the integer 1 on this
        // set, created on first use.
        if (this.setView == null) {
            this.setView = new ArrayMapCollections(1, this);
        }
        MapCollections mapCollections = this.setView;
        if (((MapCollectionSet) mapCollections.keys) == null) {
            mapCollections.keys = new MapCollectionSet(mapCollections, 1);
        }
        return ((MapCollectionSet) mapCollections.keys).iterator();
    }

    /**
     * Returns the slot of an element equal to obj with hash i, or a negative insertion point. An
     * empty set returns -1, whose complement is slot 0.
     */
    public final int indexOfHashed(int i, Object obj) {
        int i2 = this.size;
        if (i2 == 0) {
            return -1;
        }
        // A negative result from binarySearch is returned as is; add reads its complement as the
        // insertion point.
        int found = ContainerHelpers.binarySearch(i2, i, this.hashes);
        if (found < 0) {
            return found;
        }
        if (obj.equals(this.values[found])) {
            return found;
        }
        // Equal hashes sit in one contiguous run, so the search checks forward and then backward
        // from the hit until the hash changes.
        int i3 = found + 1;
        while (i3 < i2 && this.hashes[i3] == i) {
            if (obj.equals(this.values[i3])) {
                return i3;
            }
            i3++;
        }
        for (int i4 = found - 1; i4 >= 0 && this.hashes[i4] == i; i4--) {
            if (obj.equals(this.values[i4])) {
                return i4;
            }
        }
        // Not found: i3 is just past the end of the equal-hash run, so a new element goes after
        // it. With hashes [3,5,5,9] and a new object of hash 5, the forward scan stops at 3 and
        // the method returns ~3, which is -4.
        return ~i3;
    }

    /**
     * Runs the same search as indexOfHashed for hash 0, but matches a null slot instead of calling
     * equals.
     */
    public final int indexOfNull() {
        int i = this.size;
        if (i == 0) {
            return -1;
        }
        int found = ContainerHelpers.binarySearch(i, 0, this.hashes);
        if (found < 0) {
            return found;
        }
        if (this.values[found] == null) {
            return found;
        }
        int i2 = found + 1;
        while (i2 < i && this.hashes[i2] == 0) {
            if (this.values[i2] == null) {
                return i2;
            }
            i2++;
        }
        for (int i3 = found - 1; i3 >= 0 && this.hashes[i3] == 0; i3--) {
            if (this.values[i3] == null) {
                return i3;
            }
        }
        return ~i2;
    }

    /**
     * A set holding one element drops back to the shared empty arrays after recycling its arrays.
     */
    public final void removeAt(int i) {
        Object[] oldValues = this.values;
        Object obj = oldValues[i];
        int oldSize = this.size;
        if (oldSize <= 1) {
            recycle(this.hashes, oldValues, oldSize);
            this.hashes = EMPTY_INTS;
            this.values = EMPTY_OBJECTS;
            this.size = 0;
            return;
        }
        int[] oldHashes = this.hashes;
        int newCapacity = 8;
        // Shrinks only when capacity exceeds 8 and fewer than a third of the slots are in use;
        // otherwise the removal shifts entries in place.
        if (oldHashes.length <= 8 || oldSize >= oldHashes.length / 3) {
            int newSize = oldSize - 1;
            this.size = newSize;
            if (i < newSize) {
                int[] currentHashes = this.hashes;
                int next = i + 1;
                System.arraycopy(currentHashes, next, currentHashes, i, newSize - i);
                Object[] currentValues = this.values;
                System.arraycopy(currentValues, next, currentValues, i, this.size - i);
            }
            // Nulls the vacated last slot so the removed element is no longer reachable from the
            // array.
            this.values[this.size] = null;
            return;
        }
        // Mostly empty: move the remaining entries into smaller arrays.
        if (oldSize > 8) {
            // The new capacity is 1.5 times the old size, or 8 for small sets. E.g. capacity 36
            // holding 11 elements (below 12) shrinks to 16 and keeps 10.
            newCapacity = oldSize + (oldSize >> 1);
        }
        allocArrays(newCapacity);
        this.size--;
        // Copies the entries before i, then the entries after i shifted one slot left, from the
        // old arrays into the new ones.
        if (i > 0) {
            System.arraycopy(oldHashes, 0, this.hashes, 0, i);
            System.arraycopy(oldValues, 0, this.values, 0, i);
        }
        int currentSize = this.size;
        if (i < currentSize) {
            int next = i + 1;
            System.arraycopy(oldHashes, next, this.hashes, i, currentSize - i);
            System.arraycopy(oldValues, next, this.values, i, this.size - i);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int index = indexOf(obj);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            changed |= remove(it.next());
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean z = false;
        // Walks backward so that the left shift in removeAt only moves slots that were already
        // checked.
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.values[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray() {
        int i = this.size;
        Object[] result = new Object[i];
        System.arraycopy(this.values, 0, result, 0, i);
        return result;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts with room for about 14 characters per element.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i];
            // A set that contains itself prints a marker instead of recursing into its own
            // toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Object[] toArray(Object[] target) {
        int length = target.length;
        int i = this.size;
        // A target that is too small is replaced by a new array of the same component type and
        // exact size. A larger target gets null right after the last element, as the
        // Collection.toArray contract asks.
        if (length < i) {
            target = (Object[]) Array.newInstance(target.getClass().getComponentType(), i);
        }
        System.arraycopy(this.values, 0, target, 0, this.size);
        int length2 = target.length;
        int i2 = this.size;
        if (length2 > i2) {
            target[i2] = null;
        }
        return target;
    }
}
