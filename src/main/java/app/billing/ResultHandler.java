/*
 * Bridges a BillingResult callback to a waiting coroutine; the shared slot holds the Continuation
 * to resume.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResultHandler {
    public final Ref.ObjectRef slot;

    public ResultHandler(Ref.ObjectRef holder) {
        this.slot = holder;
    }

    public final void deliverResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        Ref.ObjectRef slot = this.slot;
        Continuation continuation = (Continuation) slot.element;
        if (continuation != null) {
            continuation.resumeWith(billingResult);
        }
        // The slot is cleared even when it was already null, so a repeated callback finds nothing
        // and resumes nothing.
        slot.element = null;
    }
}
