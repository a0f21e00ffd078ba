package app.overlay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.ui.delegates.MultiKindLambda;

import java.util.LinkedHashSet;

import suspending.CancellableWaiter;

public final class WaiterSet implements Awaitable {
    public final LinkedHashSet waiters;
    public boolean active;

    public WaiterSet() {
        this.waiters = new LinkedHashSet();
    }

    // Suspends while the set is active; the waiter is registered until it resumes or is cancelled.
    public final Object await(final Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        // When inactive it returns Unit at once without registering anything.
        if (this.active) {
            final CancellableWaiter waiter = new CancellableWaiter(1, IntrinsicsKt.intercepted(continuation));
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
