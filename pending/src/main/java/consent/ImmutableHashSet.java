/*
 * Immutable set that keeps its elements in an array for ordered iteration and in a separate
 * open-addressed hash table for contains. mask must keep every probe index inside the table, as
 * when the table length is a power of two and mask is one less. hash is a precomputed hashCode,
 * and iteration goes through a list view built lazily over the first count elements.
 */
package consent;

import java.util.Iterator;

public final class ImmutableHashSet extends ImmutableSet {

	public static final Object[] NULL_TABLE = null;
	public static final ImmutableHashSet EMPTY;
	static {
		Object[] tmpElements = (new Object[0]);
		// The empty set shares one zero-length array as both elements and table, so contains
		// returns false at once.
		EMPTY = new ImmutableHashSet(0, 0, 0, tmpElements, tmpElements);
	}

	public final transient Object[] elements;

	@Override
	public final int copyInto(Object[] dest) {
		Object[] src = elements;
		int len = count;
		System.arraycopy(src, 0, dest, 0, len);
		return len;
	}

	@Override
	public final boolean contains(Object target) {
		if(target == null) return false;
		Object[] t = hashTable;
		// An empty table means nothing can match.
		if(t.length == 0) return false;
		// scramble the element hash before linear probing
		int hash = (int) (Integer.rotateLeft((int) (target.hashCode() * -862048943L), 15) * 461845907L);
		while(true) {
			// Linear probing: the masked hash picks a slot, a null slot ends with no match, and
			// otherwise the next index is tried. For example, with mask 7 and hash low bits 6, the
			// slots tried are 6, 7, 0, 1 and so on. The loop stops only at a match or a null slot,
			// so the table must never be full.
			int i = mask & hash;
			Object candidate = t[i];
			if(candidate == null) return false;
			if(candidate.equals(target)) return true;
			hash = i + 1;
		}
	}

	public final transient int hash;
	public final transient Object[] hashTable;
	public final transient int mask;

	public final transient int count;

	@Override
	public final int getEndIndex() {
		return count;
	}

	public ImmutableHashSet(int h1, int m1, int l1, Object[] elements, Object[] hashTable) {
		this.elements = elements;
		hash = h1;
		this.hashTable = hashTable;
		mask = m1;
		count = l1;
	}

	@Override
	public final int hashCode() {
		return hash;
	}

	@Override
	public final Iterator iterator() {
		// Builds the list view on first use and reuses the cached one afterwards.
		ImmutableCollection current = cachedList;
		if (current == null) {
			current = toListImpl();
			cachedList = current;
		}
		return current.listIterator(0);
	}

	@Override
	public final int getOffset() {
		return 0;
	}

	@Override
	public final Object[] internalArray() {
		return elements;
	}

	public final ImmutableObjectList toListImpl() {
		IndexedIterator emptyIterator = ImmutableCollection.EMPTY_ARRAY;
		int i = count;
		// An empty set reuses the shared empty list; otherwise the list wraps elements directly
		// without copying.
		return i == 0 ? ImmutableObjectList.EMPTY : new ImmutableObjectList(i, elements);
	}

	@Override
	public final int size() {
		return count;
	}
}
