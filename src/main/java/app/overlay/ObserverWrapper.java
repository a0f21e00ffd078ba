/*
 * Observer adapter that forwards each change to its action. Equality and hash code are taken from
 * the action, so two wrappers around the same action are interchangeable as keys or set members.
 */
package app.overlay;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import functions.Transformer;

public final class ObserverWrapper implements Observer {
    public final Transformer action;

    public ObserverWrapper(final ObserverRegistrar action) {
        this.action = action;
    }

    @Override
    public final void onChanged(final Object o) {
        this.action.transform(o);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof Observer && o instanceof ObserverWrapper && Intrinsics.areEqual(this.action, ((ObserverWrapper)o).action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
