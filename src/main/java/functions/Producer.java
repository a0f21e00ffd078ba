package functions;

import kotlin.Function;

/**
 * A coroutine context that yields a value when invoked with no arguments.
 */
public interface Producer extends Function {
    Object produce();
}
