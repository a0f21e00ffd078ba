/*
 * Runs a wrapped Runnable and reports its outcome to the ScheduledFutureWrapper reached through
 * the ViewScope's future field. The mode picks how: 0 records a failure and rethrows it, 1 also
 * completes the future with null on success, and any other value records only failures.
 */
package app.async;

import app.scope.ViewScope;

public final class CompletionRunnable implements Runnable {

    public final int mode;
    public final Runnable runnable;
    public final ViewScope task;

    public CompletionRunnable(final Runnable runnable, final ViewScope task, final int mode) {
        this.mode = mode;
        this.runnable = runnable;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((ScheduledFutureWrapper) task.future).setException(e);
                    // Rethrowing after the failure is recorded also passes it to whoever called
                    // run(). Modes 1 and other values swallow it once it is recorded.
                    throw e;
                }
                break;
            case 1:
                try {
                    runnable.run();
                    ((ScheduledFutureWrapper) task.future).set(null);
                } catch (Exception e) {
                    ((ScheduledFutureWrapper) task.future).setException(e);
                }
                break;
            default:
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((ScheduledFutureWrapper) task.future).setException(e);
                }
        }
    }
}
