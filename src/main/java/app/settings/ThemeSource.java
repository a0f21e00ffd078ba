package app.settings;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The stored theme (an {@link AppSource}) as a state the settings screen reads and sets.
 */
public interface ThemeSource {
    /**
     * The state's value is an AppSource; the raw type leaves the cast to callers.
     */
    MutableStateFlow getThemeState();
}
