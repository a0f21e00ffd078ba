/*
 * Resume point for BillingRepository.queryProductDetails. The repository and two strings are kept
 * in fields while it is suspended. invokeSuspend calls it again with null arguments and this
 * continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationP extends ContinuationImpl {
    public BillingRepository L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final BillingRepository this$0;

    public ContinuationP(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryProductDetails(null, null, this);
    }
}
