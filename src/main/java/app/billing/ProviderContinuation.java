/*
 * Resume point for UpdateRequester.run. invokeSuspend records the result, sets the sign bit of
 * label and calls run again with null and this continuation.
 */
package app.billing;

import app.flow.handlers.UpdateRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateRequester provider;

    public ProviderContinuation(UpdateRequester commandRunner, Continuation continuation) {
        super(continuation);
        this.provider = commandRunner;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        this.label |= Integer.MIN_VALUE;
        return this.provider.run(null, this);
    }
}
