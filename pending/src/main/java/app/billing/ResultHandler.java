package app.billing;

import app.billingclient.BillingResult;
import app.collections.Holder;
import app.core.Result;
import app.coroutines3.Continuation;
import com.google.android.gms.internal.ads.iq1;

/**
 * Resumes a waiting coroutine exactly once with a billing result.
 */
public final class ResultHandler {
    public final Holder slot;

    public ResultHandler(Holder holder) {
        this.slot = holder;
    }

    public final void deliverResult(BillingResult billingResult) {
        iq1.k(billingResult, "result");
        Holder slot = this.slot;
        Continuation continuation = (Continuation) slot.value;
        if (continuation != null) {
            int size = Result.SIZE;
            continuation.resumeWith(billingResult.value);
        }
        // The slot is always cleared, so a second delivery finds it empty and resumes nothing.
        slot.value = null;
    }
}
