package functions;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine context taking two arguments and returning one result.
 */
public interface Combiner extends Function2 {
    Object combine(Object origin, Object value);

    /** The kotlin.jvm.functions.Function2 call: forwards to the method above. */
    @Override
    default Object invoke(Object origin, Object value) {
        return combine(origin, value);
    }
}
