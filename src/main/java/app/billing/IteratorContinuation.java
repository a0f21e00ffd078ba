/*
 * Resume point for PurchaseAcknowledgeCollector.emit. The L$ fields keep the collector, a
 * FlowCollector, an element and an Iterator across a suspension. invokeSuspend calls emit again
 * with false and this continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PurchaseAcknowledgeCollector L$0;
    public FlowCollector L$1;
    public Object L$2;
    public Iterator L$3;
    public final PurchaseAcknowledgeCollector delegate;

    public IteratorContinuation(PurchaseAcknowledgeCollector purchaseAcknowledgeCollector,
                                Continuation continuation) {
        super(continuation);
        this.delegate = purchaseAcknowledgeCollector;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        this.label |= Integer.MIN_VALUE;
        // Every resume through this object hands emit the value false.
        return this.delegate.emit(false, this);
    }
}
