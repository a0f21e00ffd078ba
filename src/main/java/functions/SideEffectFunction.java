/*
 * Kotlin Function subtype with no methods of its own; a marker.
 */
package functions;

import kotlin.Function;

public interface SideEffectFunction extends Function { }
