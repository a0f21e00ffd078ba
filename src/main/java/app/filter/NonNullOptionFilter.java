package app.filter;

import app.continuations.ContextFilterBase;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Same pass-through as NonNullFilter, but built with a coroutine context as well as a
 * continuation.
 */
public final class NonNullOptionFilter extends ContextFilterBase {

    @Override
    public final Object filter(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public NonNullOptionFilter(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
