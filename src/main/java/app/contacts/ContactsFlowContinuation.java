/*
 * Keeps the resumed value and label for a suspended emit. On resumption it marks label with its
 * sign bit and calls emit again on the stored collector, passing null and itself.
 */
package app.contacts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Resumes KeyFilteringCollector.emit after a suspension.
public final class ContactsFlowContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final FlowCollector flowCollector;

    public ContactsFlowContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
