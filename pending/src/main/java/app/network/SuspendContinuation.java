package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import delays.DelayKt;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed rather than freshly
        // created.
        label |= Integer.MIN_VALUE;

        return DelayKt.suspendAndThrow(null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
