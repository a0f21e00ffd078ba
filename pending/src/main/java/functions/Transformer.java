package functions;

import runtime.CoroutineContext;

/**
 * A coroutine context that maps one argument to one result.
 */
public interface Transformer extends CoroutineContext {
    Object transform(Object value);
}
