package functions;

import runtime.CoroutineContext;

/**
 * A coroutine context taking two arguments and returning one result.
 */
public interface Combiner extends CoroutineContext {
    Object combine(Object origin, Object value);
}
