/*
 * Marker subtype of Provider, the type that LazyProvider.of accepts for caching.
 */
package consent;

public interface ScopedProvider extends Provider {}
