package functions;

import kotlin.Function;

/**
 * Three-argument check; the result is returned as an Object.
 */
public interface TriPredicate extends Function {
    Object test(Object element1, Object element2, Object params);
}
