package functions;

import runtime.CoroutineContext;

/**
 * Marker type with no members; only its coroutine context supertype applies.
 */
public interface SelectorFunction extends CoroutineContext { }
