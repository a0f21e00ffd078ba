package consent;

/**
 * Source of instances of a single type.
 */
public interface Supplier {
	/**
	 * Returns an instance of the supplied type.
	 */
	Object get();
}
