package app.filter;

import app.continuations.ContinuationFilterBase;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Filter that passes each value through unchanged after running tr0.S on it.
 */
public final class NonNullFilter extends ContinuationFilterBase {

    @Override
    public final Object filter(Object obj) {
        // Runs before the return, so any failure it raises stops the value from passing through.
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public NonNullFilter(Continuation continuation) {
        super(continuation);
    }
}
