/*
 * One-element immutable set: size is always 1, contains and hashCode are answered by the element,
 * and iteration yields it through a SingletonIterator.
 */
package consent;

import com.google.android.material.datepicker.f_2;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
	public final transient Object element;

	public SingletonImmutableSet(Object _element) {
		element = _element;
	}

	@Override
	public final int copyInto(Object[] dest) {
		// dest must have at least one slot; only index 0 is written.
		dest[0] = element;
		return 1;
	}

	@Override
	public final boolean contains(Object target) {
		// The element must not be null, since equals, hashCode and toString are called on it.
		return element.equals(target);
	}

	@Override
	public final int hashCode() {
		return element.hashCode();
	}

	@Override
	public final Iterator iterator() {
		SingletonIterator iterator = new SingletonIterator(2);
		iterator.item = element;
		return iterator;
	}

	@Override
	public final int size() {
		return 1;
	}

	@Override
	public final String toString() {
		return f_2.m("[", element.toString(), "]");
	}
}
