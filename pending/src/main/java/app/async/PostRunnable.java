/*
 * Serves as the scheduled task and only hands the work to owner.executor inside a
 * CompletionRunnable, so each scheduled run ends as soon as that handoff is queued.
 */
package app.async;

import app.scope.ViewScope;

public final class PostRunnable implements Runnable {

    public final int mode;
    public final TaskExecutor owner;
    public final Runnable runnable;
    public final ViewScope task;

    public PostRunnable(TaskExecutor owner, Runnable runnable, ViewScope task, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.runnable = runnable;
        this.task = task;
    }

    @Override
    public final void run() {
        // Maps its own mode onto CompletionRunnable's: 0 stays 0 (record and rethrow), 1 becomes 2
        // (record failures only), and anything else becomes 1 (also complete with null).
        switch (mode) {
            case 0:
                owner.executor.execute(new CompletionRunnable(runnable, task, 0));
                break;
            case 1:
                owner.executor.execute(new CompletionRunnable(runnable, task, 2));
                break;
            default:
                owner.executor.execute(new CompletionRunnable(runnable, task, 1));
                break;
        }
    }
}
