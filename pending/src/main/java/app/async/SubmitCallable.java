/*
 * When called, submits a RunnableWrapper built from the callable and the ViewScope to
 * owner.executor and returns the Future from that submission. call() therefore yields a handle,
 * not the callable's own result.
 */
package app.async;

import app.scope.ViewScope;

import app.tasks.RunnableWrapper;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {

    public final TaskExecutor owner;
    public final Callable callable;
    public final ViewScope task;

    public SubmitCallable(final TaskExecutor owner, final Callable callable, final ViewScope task) {
        this.owner = owner;
        this.callable = callable;
        this.task = task;
    }

    @Override
    public final Object call() {
        return owner.executor.submit(new RunnableWrapper(callable, 13, task));
    }
}
