package functions;

import kotlin.jvm.functions.Function1;

/**
 * A coroutine context that maps one argument to one result.
 */
public interface Transformer extends Function1 {
    Object transform(Object value);

    /** The kotlin.jvm.functions.Function1 call: forwards to the method above. */
    @Override
    default Object invoke(Object value) {
        return transform(value);
    }
}
