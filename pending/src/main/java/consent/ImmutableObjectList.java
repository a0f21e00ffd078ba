/*
 * Immutable list view over the first length slots of a backing array, which it stores without
 * copying; EMPTY is the shared zero-length instance.
 */
package consent;

import com.google.android.gms.internal.ads.iq1;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollection {

	public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);

	public final transient Object[] elements;

	@Override
	public final int copyInto(Object[] dest) {
		Object[] src = elements;
		int l = length;
		System.arraycopy(src, 0, dest, 0, l);
		return l;
	}

	public final transient int length;

	@Override
	public final int getEndIndex() {
		return length;
	}

	public ImmutableObjectList(int l, Object[] elements) {
		this.elements = elements;
		length = l;
	}

	@Override
	public final Object get(int i) {
		// iq1.E receives the index and the length before the array is read. A null slot then makes
		// get throw NullPointerException.
		iq1.E(i, length);
		Object elem = elements[i];
		Objects.requireNonNull(elem);
		return elem;
	}

	@Override
	public final int getOffset() {
		return 0;
	}

	@Override
	public final Object[] internalArray() {
		return elements;
	}

	@Override
	public final int size() {
		return length;
	}
}
