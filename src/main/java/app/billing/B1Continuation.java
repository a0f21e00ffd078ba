/*
 * Keeps the suspension state of a wrapped FlowCollector's emit. On resume, invokeSuspend records
 * the result and calls that same emit again, passing itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class B1Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector delegate;

    public B1Continuation(FlowCollector switchFlowCollector, Continuation continuation) {
        super(continuation);
        this.delegate = switchFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        // Setting the sign bit of label tells the re-entered emit that this is a resume, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
