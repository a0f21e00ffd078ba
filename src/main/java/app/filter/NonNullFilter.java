/*
 * Coroutine continuation step that rethrows a failed result and otherwise returns the resumed
 * value unchanged; as a restricted continuation it takes no explicit context.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class NonNullFilter extends RestrictedContinuationImpl {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public NonNullFilter(Continuation continuation) {
        super(continuation);
    }
}
