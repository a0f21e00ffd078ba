package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.jobs.CollectKt;
import functions.Producer;

/**
 * Holds the state of one suspended call so that CollectKt.runCall can resume it; label records
 * where to pick up.
 */
public final class ResumableCall extends ContinuationImpl {

    public int label;

    public Producer function;

    public Object result;

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed invocation
        this.label |= Integer.MIN_VALUE;
        return CollectKt.runCall(null, null, this);
    }
}
