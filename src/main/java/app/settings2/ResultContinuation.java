/*
 * Follows the same resumption path for a suspended emit: the resumed value goes into result, label
 * gets its top bit set, and flow.emit is called again with null and this continuation.
 */
package app.settings2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends ContinuationImpl
{
    public final FlowCollector flow;
    public ResultContinuation(final FlowCollector flow, final Continuation c)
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
