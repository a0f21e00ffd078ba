/*
 * Immutable holder for one SlotCallback whose toString shows the wrapped waiter in parentheses.
 */
package app.coroutines;

import app.jobs.SlotCallback;

public final class WaiterEB {
    public final SlotCallback waiter;

    public WaiterEB(SlotCallback waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
