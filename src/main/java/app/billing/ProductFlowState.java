/*
 * Continuation frame for a suspended emit on a FlowCollector. Resuming records the result, sets
 * the resumed flag in label and calls emit again on the same collector with null and this frame.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProductFlowState extends ContinuationImpl {

    /**
     * Resume point; its high bit is set on each resume.
     */
    public int label;

    public Object result;

    public final FlowCollector flow;

    public ProductFlowState(FlowCollector filterFlow, Continuation continuation) {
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
