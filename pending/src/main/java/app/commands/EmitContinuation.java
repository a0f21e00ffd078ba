/*
 * Resumption point for MappingCollector.emit: invokeSuspend saves the result and re-enters emit
 * with this continuation.
 */
package app.commands;

import app.coroutines3.Continuation;

import app.continuation.BaseContinuationImpl;

public final class EmitContinuation extends BaseContinuationImpl {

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
        // Setting the sign bit lets emit tell a resumption from a fresh call, while the low bits
        // keep the saved state; for example, label 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
