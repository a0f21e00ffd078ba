/*
 * Implements Scheduler for repeating work. schedule wraps the runnable in a PostRunnable bound to
 * the given ViewScope and registers it on owner.scheduler with the stored delay, period and unit.
 * Mode 0 uses a fixed delay and records failures only; other modes use a fixed rate and record,
 * then rethrow, failures.
 */
package app.async;

import app.scope.ViewScope;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleTask implements Scheduler {

    public final int mode;
    public final TaskExecutor owner;
    public final Runnable runnable;
    public final long initialDelay;
    public final long period;
    public final TimeUnit timeUnit;

    public ScheduleTask(TaskExecutor owner, Runnable runnable, long initialDelay, long period,
        TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.runnable = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ViewScope task) {
        final Runnable wrapper;
        // The scheduled PostRunnable only queues the real work on owner.executor, so the delay or
        // rate times the handoff, not the work. Runs can therefore overlap when that executor runs
        // tasks in parallel.
        switch (mode) {
            case 0:
                wrapper = new PostRunnable(owner, runnable, task, 1);
                return owner.scheduler
                    .scheduleWithFixedDelay(wrapper, initialDelay, period, timeUnit);
            default:
                wrapper = new PostRunnable(owner, runnable, task, 0);
                return owner.scheduler.scheduleAtFixedRate(wrapper, initialDelay, period, timeUnit);
        }
    }
}
