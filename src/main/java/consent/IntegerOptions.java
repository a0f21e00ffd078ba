/*
 * Mutable holder of four Integer values, each starting as null.
 */
package consent;

public final class IntegerOptions {

	public Integer width;
	public Integer height;
	public Integer paddingTop;
	public Integer paddingBottom;
}
