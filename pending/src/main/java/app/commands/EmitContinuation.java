package app.commands;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for MappingCollector.emit.
 */
public final class EmitContinuation extends ContinuationImpl {

    public final MappingCollector owner;
    public Object result;
    public int label;

    public EmitContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags resumption so emit continues from the saved label.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
