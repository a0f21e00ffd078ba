package functions;

import kotlin.Function;

/**
 * A coroutine context taking two arguments and returning one result.
 */
public interface Combiner extends Function {
    Object combine(Object origin, Object value);
}
