/*
 * Holds the state of BillingRepository.queryAllPurchases across suspensions. The repository, three
 * Ref.ObjectRef holders and three ints are kept in fields. When awaited work resumes,
 * invokeSuspend re-enters the query with this object.
 */
package app.billing;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;

public final class ContinuationN extends ContinuationImpl {
    public BillingRepository L$0;
    public Ref.ObjectRef L$1;
    public Ref.ObjectRef L$2;
    public Ref.ObjectRef L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final BillingRepository this$0;

    public ContinuationN(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        this.label |= Integer.MIN_VALUE;
        Object queryAllPurchases = this.this$0.queryAllPurchases(this);
        // The caller gets COROUTINE_SUSPENDED if the query suspends again; otherwise it gets the
        // finished result.
        return queryAllPurchases == CoroutineSingletons.COROUTINE_SUSPENDED ? queryAllPurchases : queryAllPurchases;
    }
}
