/*
 * Continuation frame for a suspended emit on a FlowCollector. On resume it stores the result,
 * flags the frame as resumed and calls emit again on the held collector with a null value and this
 * frame.
 */
package app.billing;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public int label;

    /**
     * Value the frame was resumed with, set before emit is re-entered.
     */
    public Object result;

    public final FlowCollector flow;

    public ContinuationState(FlowCollector flowCollector, Continuation continuation) {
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
