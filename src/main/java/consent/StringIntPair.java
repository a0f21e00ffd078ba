/*
 * Mutable pair of a String name and an int value, starting as null and zero.
 */
package consent;

public final class StringIntPair {
	public String name;
	public int value;
}
