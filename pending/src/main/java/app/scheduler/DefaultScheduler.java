/*
 * Routes coroutine work to one shared scheduler, reached through Schedulers.SCHEDULER. Both
 * dispatch methods ignore the coroutine context and pass ContactsSource.NON_BLOCKING. The two
 * methods differ only in the final flag, which is true just for dispatchYield.
 */
package app.scheduler;

import app.coroutines3.CoroutineContext;
import coroutines.ExecutorDispatcher;

public final class DefaultScheduler extends ExecutorDispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        Schedulers.SCHEDULER.scheduler.dispatchTask(runnable, ContactsSource.NON_BLOCKING, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        Schedulers.SCHEDULER.scheduler.dispatchTask(runnable, ContactsSource.NON_BLOCKING, true);
    }
}
