/*
 * Keeps one BackStackRecord reference, set once by the constructor.
 */
package app.ui.fragment;

public final class StateHolder {
    public final BackStackRecord host;

    public StateHolder(BackStackRecord host) {
        this.host = host;
    }
}
