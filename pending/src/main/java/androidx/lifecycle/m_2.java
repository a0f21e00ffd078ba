package androidx.lifecycle;

import state.StateRegistry;

/**
 * Owner of a StateRegistry, returned by u.
 */
public interface m_2 {

    public abstract StateRegistry u();
}
