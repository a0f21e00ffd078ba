package functions;

import runtime.CoroutineContext;

/**
 * Three-argument check; the result is returned as an Object.
 */
public interface TriPredicate extends CoroutineContext {
    Object test(Object element1, Object element2, Object params);
}
