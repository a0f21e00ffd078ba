/*
 * Continuation object for StateMachine. When resumed, it stores the result, sets the sign bit of
 * label to flag a resumption, and calls owner.resume with itself to continue the state machine.
 */
package app.coroutine;

import app.coroutines3.Continuation;

import app.continuation.BaseContinuationImpl;

public final class ContinuationImpl extends BaseContinuationImpl {

    public final StateMachine owner;
    public StateMachine parent;
    public Object result;
    public int label;

    public ContinuationImpl(StateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
