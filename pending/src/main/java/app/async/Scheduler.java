/*
 * Turns a ViewScope-bound task into a scheduled run and returns its ScheduledFuture.
 */
package app.async;

import app.scope.ViewScope;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {

    ScheduledFuture schedule(ViewScope task);
}
