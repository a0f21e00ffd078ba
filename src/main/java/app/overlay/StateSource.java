package app.overlay;

/**
 * Lets a fragment expose its ready gate (UiHelpers.readyGate); UiHelpers.awaitFragmentGates and ActionSwitch case 5 await it.
 */
public interface StateSource {
    WaiterSet getStateHolder();
}
