package app.billing;

import app.coroutines2.FlowFilterCollector;
import app.coroutines3.Continuation;

/**
 * Suspension state for FlowFilterCollector.emit; it re-enters emit with itself when resumed.
 */
public final class ProductFlowState extends app.continuations.ContinuationImpl {

    public int label;

    public Object result;

    public final FlowFilterCollector flow;

    public ProductFlowState(FlowFilterCollector filterFlow, Continuation continuation) {
        super(continuation);
        this.flow = filterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed invocation
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
