/*
 * Holds the state of a suspended emit on flow. When resumed, it stores the incoming result, sets
 * the top bit of label, and calls flow.emit again with a null value and itself as the
 * continuation.
 */
package app.settings2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl
{
    public final FlowCollector flow;
    public FlowCollectContinuation(final FlowCollector flow, final Continuation c)
    {
        super(c); this.flow = flow;
    }
    
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
