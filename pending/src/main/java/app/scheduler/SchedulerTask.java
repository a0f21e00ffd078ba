/*
 * Base for queued runnable work, carrying a mutable submission time and the task context whose
 * mode WorkQueue inspects.
 */
package app.scheduler;

import tasks.TaskContext;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public SchedulerTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
