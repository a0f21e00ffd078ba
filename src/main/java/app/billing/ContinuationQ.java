/*
 * Resume point for BillingRepository.connectWithRetry. A repository, a Flow and three ints are
 * kept in fields across suspensions. invokeSuspend stores the resumed value, flags label and calls
 * connectWithRetry again with this object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ContinuationQ extends ContinuationImpl {
    public BillingRepository L$0;
    public Flow L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final BillingRepository this$0;

    public ContinuationQ(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object r12) {
        this.result = r12;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectWithRetry(this);
    }
}
