/*
 * Adapts a SlotTarget to the SlotCallback interface, passing each slot and its flags to onSlot
 * unchanged.
 */
package app.coroutines;

import app.slots.Slot;

public final class SlotAdapter implements app.jobs.SlotCallback {

    public final app.jobs.SlotTarget target;

    public SlotAdapter(app.jobs.SlotTarget target) {
        this.target = target;
    }

    @Override
    public final void callback(final Slot slot, final int flags) {
        target.onSlot(slot, flags);
    }
}
