package functions;

import kotlin.jvm.functions.Function0;

/**
 * A coroutine context that yields a value when invoked with no arguments.
 */
public interface Producer extends Function0 {
    Object produce();

    /** The kotlin.jvm.functions.Function0 call: forwards to the method above. */
    @Override
    default Object invoke() {
        return produce();
    }
}
