/*
 * Memoizing provider using double-checked locking. The volatile instance starts as the
 * UNINITIALIZED sentinel. The first get calls the wrapped factory under the lock, stores the
 * result and drops the factory reference, so later calls return the stored value without locking.
 */
package consent;

// Caches the first value returned by the wrapped provider.
public final class LazyProvider implements Provider {

	public static final Object UNINITIALIZED = new Object();

	public volatile Provider factory;

	public volatile Object instance;

	public static Provider of(ScopedProvider provider) {
		// A provider that is already lazy is returned unchanged, so it is not wrapped twice.
		if ((Object) provider instanceof LazyProvider) return provider;
		LazyProvider ret = new LazyProvider();
		ret.instance = UNINITIALIZED;
		ret.factory = provider;
		return ret;
	}

	@Override public final Object get() {
		Object result = instance;
		if (result == UNINITIALIZED) {
			synchronized (this) {
				result = instance;
				if (result == UNINITIALIZED) {
					Object provider = factory.get();
					Object nextAction = instance;
					// If the factory call re-entered get on this provider and stored a different
					// value, the two results conflict and an exception is raised; the same value
					// from both calls is accepted.
					if (nextAction != UNINITIALIZED && nextAction != provider) throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + String.valueOf(nextAction) + " & " + String.valueOf(provider) + ". This is likely due to a circular dependency.");
					instance = result = provider;
					// factory is cleared so it can be collected; later calls never reach it,
					// because instance is no longer the sentinel.
					factory = null;
				}
			}
		}
		return result;
	}
}
