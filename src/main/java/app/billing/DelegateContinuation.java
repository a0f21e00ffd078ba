/*
 * Keeps the suspension state of a wrapped FlowCollector's emit. On resume, invokeSuspend stores
 * the result, sets the sign bit of label and calls that emit again with null and this
 * continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector delegate;

    public DelegateContinuation(FlowCollector flowFilterCollector, Continuation continuation) {
        super(continuation);
        this.delegate = flowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
