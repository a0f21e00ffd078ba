/*
 * A FutureBase that is also a ScheduledFuture. At construction it asks the Scheduler to schedule
 * work bound to a new ViewScope built from itself, and keeps the returned future as delegate.
 * Delay queries, ordering and cancellation all go to that delegate.
 */
package app.async;

import app.scope.ViewScope;

import app.future.CancelState;
import app.future.FutureBase;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends FutureBase implements ScheduledFuture {

    public static final int NO_CODE;

    public final ScheduledFuture delegate;

    static {
        NO_CODE = 0;
    }

    public ScheduledFutureWrapper(Scheduler scheduler) {
        delegate = scheduler.schedule(new ViewScope(this));
    }

    @Override
    public final void onCancel() {
        // Interrupts the running task only when the recorded state is a CancelState with its
        // interrupt flag set; any other state cancels without interrupting.
        boolean interrupt = state instanceof CancelState && ((CancelState) state).interrupt;
        delegate.cancel(interrupt);
    }

    @Override
    public final int compareTo(Object o) {
        return delegate.compareTo((Delayed) o);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }
}
