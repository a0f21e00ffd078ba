/*
 * Holds scheduler tasks in a fixed ring of 128 atomic slots, indexed by two counters that only
 * grow and are masked with 127. offerLast writes at the producer counter, and poll claims slots
 * from the consumer counter with a compare-and-set. trySteal takes one given slot only if its
 * task's blocking mode matches. Every removal clears the slot to null, and offerLast waits for
 * that before reusing it. blockingTasksInBuffer rises for each queued task whose context mode is 1
 * and falls when poll or a blocking trySteal removes one.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    /**
     * Every index into this array is a counter masked with 127, so counter 130 maps to slot 2.
     */
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    /**
     * Number of mode-1 tasks currently queued, kept in step by offerLast, poll and trySteal.
     */
    private volatile int blockingTasksInBuffer;
    /**
     * Next position poll will claim; the queue is empty when it equals producerIndex.
     */
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    /**
     * Count of tasks written so far; raised only after the slot has been filled.
     */
    private volatile int producerIndex;

    public final SchedulerTask offerLast(SchedulerTask schedulerTask) {
        // Full at 127 outstanding tasks, one short of the 128 slots. The task is handed back
        // unqueued, while a null return means it was accepted.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return schedulerTask;
        }
        // Counted before the slot is written, so the count can briefly run ahead of the tasks
        // visible in the buffer.
        if (schedulerTask.taskContext.mode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // Example: producerIndex 129 writes into slot 1.
        int index = producerIndexUpdater.get(this) & 127;
        AtomicReferenceArray atomicReferenceArray;
        // wait until a stealing consumer has released the slot
        while (true) {
            atomicReferenceArray = this.buffer;
            if (atomicReferenceArray.get(index) == null) {
                break;
            }
            Thread.yield();
        }
        // The slot is filled before producerIndex advances, so a reader that sees the new count
        // finds the task there unless a steal has already taken it.
        atomicReferenceArray.lazySet(index, schedulerTask);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final SchedulerTask poll() {
        while (true) {
            int consumer = consumerIndexUpdater.get(this);
            // Equal counters mean there is nothing left to take.
            if (consumer - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int index = consumer & 127;
            // Only the thread that wins this compare-and-set owns the slot; a loser rereads the
            // counter and retries.
            if (consumerIndexUpdater.compareAndSet(this, consumer, consumer + 1)) {
                AtomicReferenceArray atomicReferenceArray = this.buffer;
                // getAndSet empties the slot so offerLast can reuse it. A null here means trySteal
                // already took the task, and the loop moves on to the next position.
                SchedulerTask schedulerTask = (SchedulerTask) atomicReferenceArray.getAndSet(index, null);
                if (schedulerTask != null) {
                    if (schedulerTask.taskContext.mode == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return schedulerTask;
                }
            }
        }
    }

    /**
     * Takes the task at the given counter position without moving either counter, and only if its
     * mode-1 status equals blocking; otherwise returns null.
     */
    public final SchedulerTask trySteal(int position, boolean blocking) {
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        int index = position & 127;
        SchedulerTask schedulerTask = (SchedulerTask) atomicReferenceArray.get(index);
        // Example: with blocking true, a slot holding a mode-0 task is left alone and null is
        // returned.
        if (schedulerTask != null && (schedulerTask.taskContext.mode == 1) == blocking) {
            do {
                // Retries while the same task is still in the slot; once another thread clears or
                // replaces it, the loop ends and null is returned.
                if (atomicReferenceArray.compareAndSet(index, schedulerTask, null)) {
                    if (blocking) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return schedulerTask;
                }
            } while (atomicReferenceArray.get(index) == schedulerTask);
        }
        return null;
    }
}
