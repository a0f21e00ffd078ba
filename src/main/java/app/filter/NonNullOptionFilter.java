/*
 * Coroutine continuation step built on ContinuationImpl, so it receives an explicit coroutine
 * context. It rethrows a failed result and otherwise returns the resumed value unchanged.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonNullOptionFilter extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public NonNullOptionFilter(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
