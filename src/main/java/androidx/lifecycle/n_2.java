package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class n_2 {

    /**
     * Maps a state to the event that leaves it going down. For ordinals outside 2 to 4 it returns
     * null.
     */
    public static p_2 a(Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state.ordinal()) {
            case 2:
                return p_2.ON_DESTROY;
            case 3:
                return p_2.ON_STOP;
            case 4:
                return p_2.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Maps a state to the event that enters the next higher state. For ordinals outside 1 to 3 it
     * returns null.
     */
    public static p_2 b(Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state.ordinal()) {
            case 1:
                return p_2.ON_CREATE;
            case 2:
                return p_2.ON_START;
            case 3:
                return p_2.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * Maps a state to the event that reaches it going up. For ordinals outside 2 to 4 it returns
     * null.
     */
    public static p_2 c(Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state.ordinal()) {
            case 2:
                return p_2.ON_CREATE;
            case 3:
                return p_2.ON_START;
            case 4:
                return p_2.ON_RESUME;
            default:
                return null;
        }
    }
}
