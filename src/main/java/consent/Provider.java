/*
 * Marker subtype of Supplier with no added methods, used as the parameter type for injected
 * providers.
 */
package consent;

public interface Provider extends Supplier {}
