/*
 * Builds a table indexed by Lifecycle.Event ordinal that gives ON_RESUME 1, ON_PAUSE 2 and
 * ON_DESTROY 3; every other event keeps 0, so a switch on the looked-up value falls to its default
 * branch.
 */
package banner;

import androidx.lifecycle.Lifecycle;

// Switch table mapping lifecycle events to the branch numbers used by when-expressions
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from values() so every ordinal has a slot; if a constant is absent at runtime, its
        // NoSuchFieldError is swallowed and that slot stays 0.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
