package functions;

import runtime.CoroutineContext;

/**
 * A coroutine context that yields a value when invoked with no arguments.
 */
public interface Producer extends CoroutineContext {
    Object produce();
}
