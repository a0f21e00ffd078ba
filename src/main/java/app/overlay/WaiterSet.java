package app.overlay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class WaiterSet {
    public final LinkedHashSet<CancellableContinuation<Unit>> waiters;
    public boolean active;

    public WaiterSet() {
        this.waiters = new LinkedHashSet<>();
    }

    // Suspends while the set is active; the waiter is registered until it resumes or is cancelled.
    public final Object await(final Continuation<? super Unit> continuation) {
        final Unit unit = Unit.INSTANCE;
        // When inactive it returns Unit at once without registering anything.
        if (this.active) {
            final CancellableContinuationImpl<Unit> waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            waiter.initCancellability();
            this.waiters.add(waiter);
            // Cancellation removes the waiter, so a cancelled waiter is not left in the set.
            waiter.invokeOnCancellation(cause -> {
                this.waiters.remove(waiter);
                return Unit.INSTANCE;
            });
            final Object t = waiter.getResult();
            // A waiter that finished before returning gives Unit instead of the suspend marker.
            if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return t;
            }
        }
        return unit;
    }
}
