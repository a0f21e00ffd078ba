/*
 * Saved frame for a suspended GuardedEmitter.emit call. Its public fields hold that call's locals
 * between suspension points, and invokeSuspend stores the resume value, sets the top bit of label
 * and calls owner.emit again with this frame in place of a value.
 */
package app.overlay;

import app.coroutines3.Continuation;

import continuations.ContinuationFrame;

import functions.Combiner;

import sync.MutexLock;

public final class ContinuationState extends ContinuationFrame {
    public Object input;
    public int label;
    public MutexLock flow;
    public Object collected;
    public Combiner invoker;
    public GuardedEmitter result;
    public final GuardedEmitter owner;

    public ContinuationState(final GuardedEmitter owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
