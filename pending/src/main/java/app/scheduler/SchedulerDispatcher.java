/*
 * Base dispatcher that builds and owns its own CoroutineScheduler from the pool sizes, idle
 * timeout and name given to the constructor. It forwards every dispatched runnable to that
 * scheduler and ignores the coroutine context.
 */
package app.scheduler;

import app.coroutines3.CoroutineContext;
import coroutines.CoroutineDispatcher;

public abstract class SchedulerDispatcher extends CoroutineDispatcher {
    public final CoroutineScheduler scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleTimeout, String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleTimeout, schedulerName);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineScheduler.dispatch$default(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from dispatch only in the true flag and the last integer argument passed to
        // dispatch$default.
        CoroutineScheduler.dispatch$default(this.scheduler, runnable, true, 2);
    }
}
