/*
 * Static helpers that map a Lifecycle.State to a neighbouring Lifecycle.Event, returning null
 * where no such event exists. With the library's state order DESTROYED, INITIALIZED, CREATED,
 * STARTED, RESUMED, ordinals 1 to 4 select the last four states.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class n_2 {

    /**
     * Returns the event that leaves a state going down; for example, RESUMED gives ON_PAUSE and
     * CREATED gives ON_DESTROY.
     */
    public static Lifecycle.Event a(Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state.ordinal()) {
            case 2:
                return Lifecycle.Event.ON_DESTROY;
            case 3:
                return Lifecycle.Event.ON_STOP;
            case 4:
                return Lifecycle.Event.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Returns the event that leaves a state going up; for example, INITIALIZED gives ON_CREATE,
     * and RESUMED gives null.
     */
    public static Lifecycle.Event b(Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state.ordinal()) {
            case 1:
                return Lifecycle.Event.ON_CREATE;
            case 2:
                return Lifecycle.Event.ON_START;
            case 3:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * Returns the event that arrives at a state going up; for example, STARTED gives ON_START, and
     * INITIALIZED gives null.
     */
    public static Lifecycle.Event c(Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state.ordinal()) {
            case 2:
                return Lifecycle.Event.ON_CREATE;
            case 3:
                return Lifecycle.Event.ON_START;
            case 4:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }
}
