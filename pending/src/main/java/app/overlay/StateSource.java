package app.overlay;

/**
 * Lets a fragment expose a StateHolder; ActionSwitch case 5 uses it.
 */
public interface StateSource {
    StateHolder getStateHolder();
}
