/*
 * Carries the resumption state for a FlowCollector's emit. invokeSuspend saves the resumed value,
 * sets the sign bit of label, and calls emit again on the same collector, passing a null value and
 * itself.
 */
package app.contacts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Resumes SwitchFlowCollector.emit after a suspension.
public final class ContactsCollectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public FlowCollector collector;

    public final FlowCollector flow;

    public ContactsCollectContinuation(FlowCollector switchFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = switchFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
