package functions;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument check; the result is returned as an Object.
 */
public interface TriPredicate extends Function3 {
    Object test(Object element1, Object element2, Object params);

    /** The kotlin.jvm.functions.Function3 call: forwards to the method above. */
    @Override
    default Object invoke(Object element1, Object element2, Object params) {
        return test(element1, element2, params);
    }
}
