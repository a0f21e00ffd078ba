package functions;

import kotlin.Function;

/**
 * A coroutine context that maps one argument to one result.
 */
public interface Transformer extends Function {
    Object transform(Object value);
}
