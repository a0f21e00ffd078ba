/*
 * Resumes a suspended call to DelayKt.suspendAndThrow. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls that function again with this object as its continuation.
 */
package app.network;

import app.coroutines3.Continuation;
import delays.DelayKt;
import suspension.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return DelayKt.suspendAndThrow(null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
