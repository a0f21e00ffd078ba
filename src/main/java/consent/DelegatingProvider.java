package consent;

// Forwards to a delegate that must be assigned before get() is called.
public final class DelegatingProvider implements ScopedProvider {
	/**
	 * Must be set before get() is called, otherwise get() throws IllegalStateException.
	 */
	public Provider delegate;
	@Override public final Object get() {
		Supplier supplier = delegate;
		if (supplier != null) return supplier.get();
		throw new IllegalStateException();
	}
}
