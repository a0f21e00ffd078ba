package app.billing;

import app.continuations.ContinuationImpl;
import app.coroutines3.Continuation;
import app.coroutines2.FlowFilterCollector;

/**
 * Resume frame for the filtering collector's invoke.
 */
public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowFilterCollector delegate;

    public DelegateContinuation(FlowFilterCollector flowFilterCollector, Continuation continuation) {
        super(continuation);
        this.delegate = flowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        // The sign bit marks a resumed invocation.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
