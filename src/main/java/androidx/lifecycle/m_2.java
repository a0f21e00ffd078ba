/*
 * Declares u(), which returns a SavedStateRegistry.
 */
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public interface m_2 {

    public abstract SavedStateRegistry u();
}
