package app.overlay;

/**
 * Lets a fragment expose its ready gate (d_2.h0); d_2.e and ActionSwitch case 5 await it.
 */
public interface StateSource {
    WaiterSet getStateHolder();
}
