/*
 * Resume point for BillingRepositoryKt.queryPurchases. invokeSuspend stores the resumed result,
 * flags label and calls queryPurchases again with null arguments and this continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        this.label |= Integer.MIN_VALUE;
        return BillingRepositoryKt.queryPurchases(null, null, this);
    }

    public HContinuation(Continuation continuation) {
        super(continuation);
    }
}
