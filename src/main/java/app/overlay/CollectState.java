/*
 * Saved frame for a suspended MappingFlow.emit call. Its fields keep the collections, the iterator
 * and the collector between suspension points. invokeSuspend records the resume value, sets the
 * top bit of label and calls owner2.emit again with this frame in place of a value.
 */
package app.overlay;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectState extends ContinuationImpl {
    public Collection items;
    public Object result;
    public int label;
    public MappingFlow owner;
    public FlowCollector collector;
    public Collection pending;
    public Iterator iterator;
    public final MappingFlow owner2;

    public CollectState(final MappingFlow owner2, final Continuation continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.emit(null, this);
    }
}
