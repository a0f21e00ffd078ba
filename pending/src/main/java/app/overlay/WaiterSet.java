package app.overlay;

import app.coroutines3.Continuation;
import app.ui.delegates.MultiKindLambda;

import com.google.android.gms.internal.ads.tr0;

import app.filter.CoroutineSingletons;

import java.util.LinkedHashSet;

import lang.UnitValue;

import suspending.CancellableWaiter;

public final class WaiterSet implements Awaitable {
    public final LinkedHashSet waiters;
    public boolean active;

    public WaiterSet() {
        this.waiters = new LinkedHashSet();
    }

    // Suspends while the set is active; the waiter is registered until it resumes or is cancelled.
    public final Object await(final Continuation continuation) {
        final UnitValue unit = UnitValue.INSTANCE;
        // When inactive it returns Unit at once without registering anything.
        if (this.active) {
            final CancellableWaiter waiter = new CancellableWaiter(1, tr0.E(continuation));
            waiter.initCancellability();
            this.waiters.add(waiter);
            // Cancellation runs the listener built here, so a cancelled waiter is not left in the
            // set.
            waiter.invokeOnCancellation(new MultiKindLambda(this, 20, waiter));
            final Object t = waiter.getResult();
            // A waiter that finished before returning gives Unit instead of the suspend marker.
            if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return t;
            }
        }
        return unit;
    }
}
