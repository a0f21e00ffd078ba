package app.billing;

import app.coroutines2.SwitchFlowCollector;
import app.coroutines3.Continuation;

/**
 * Suspension state for SwitchFlowCollector.emit; it re-enters emit with itself when resumed.
 */
public final class ContinuationState extends app.continuations.ContinuationImpl {

    public int label;

    public Object result;

    public final SwitchFlowCollector flow;

    public ContinuationState(SwitchFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed invocation
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
