/*
 * Resume point for BillingRepositoryKt.connect. L$0 keeps a BillingClient across the suspension,
 * and invokeSuspend calls connect again with null and this continuation.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GContinuation extends ContinuationImpl {
    public BillingClient L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        this.label |= Integer.MIN_VALUE;
        return BillingRepositoryKt.connect(null, this);
    }

    public GContinuation(Continuation continuation) {
        super(continuation);
    }
}
