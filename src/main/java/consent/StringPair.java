/*
 * Immutable pair of two strings, set once in the constructor.
 */
package consent;

public final class StringPair {

	public final String first;
	public final String second;

	public StringPair(String _first, String _second) {
		first = _first;
		second = _second;
	}
}
