/*
 * Wraps a plain Runnable as a SchedulerTask, so the block travels with a submission time and task
 * context. run delegates to the wrapped block.
 */
package app.scheduler;

import tasks.TaskContext;
import coroutines.CollectKt;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = runnable;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        // Example: a block of class Foo prints as Task[Foo@ followed by its hex identity, then its
        // submission time and task context, and a closing bracket.
        return "Task[" + this.block.getClass().getSimpleName() + '@' + CollectKt.hexIdentity(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }
}
