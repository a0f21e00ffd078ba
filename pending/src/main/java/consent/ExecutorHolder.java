/*
 * Wraps a TaskExecutor and exposes it as a plain Executor field.
 */
package consent;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
	public final Executor executor;

	public ExecutorHolder(TaskExecutor _e) {
		executor = _e;
	}
}
