/*
 * Creates threads through the platform default factory. Each task is first wrapped in a
 * RunnableWrapper that is handed this factory, and each thread is named from a shared prefix and a
 * per-factory counter.
 */
package app.async;

import android.os.StrictMode;

import app.tasks.RunnableWrapper;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy policy;
    /**
     * Starts at 0 and is read with getAndIncrement, so the first threads for prefix "io" are named
     * "io Thread #0", then "io Thread #1". Being atomic, it gives concurrent calls distinct
     * numbers.
     */
    public final AtomicLong counter = new AtomicLong();

    public NamedThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public final Thread newThread(Runnable task) {
        task = new RunnableWrapper(this, 12, task);
        Thread thread = DEFAULT_FACTORY.newThread(task);
        thread.setName(
            String.format(Locale.ROOT, "%s Thread #%d", namePrefix, counter.getAndIncrement())
        );
        return thread;
    }
}
