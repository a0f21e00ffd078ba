/*
 * Continuation frame for a suspended runCall. Resuming stores the result, flags the frame as
 * resumed and re-enters CollectKt.runCall with this frame and null for the other two arguments.
 */
package app.coroutines;

import app.coroutines3.Continuation;
import app.jobs.CollectKt;
import functions.Producer;

public final class ResumableCall extends app.continuations.ContinuationImpl {

    /**
     * Resume point; its high bit is set on every resume.
     */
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
