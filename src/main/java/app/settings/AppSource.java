package app.settings;

import androidx.appcompat.app.AppCompatDelegate;

import ru.quanozo.R;

/**
 * The app theme (stored by ordinal under the "theme" preference): follow the system, light or dark.
 */
public enum AppSource {
    /**
     * Stored by ordinal, so reordering these entries changes which theme a saved value selects.
     */
    System(R.string.theme_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    Light(R.string.theme_light, AppCompatDelegate.MODE_NIGHT_NO),
    Dark(R.string.theme_dark, AppCompatDelegate.MODE_NIGHT_YES);

    public final int titleRes;
    public final int nightMode;

    AppSource(int titleRes, int nightMode) {
        this.titleRes = titleRes;
        this.nightMode = nightMode;
    }

    /** Makes this theme the app's night mode (at startup). */
    public final void apply() {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    /** Applies a newly chosen theme; AppCompat recreates the running activities. */
    public final void refresh() {
        // Same call as apply().
        apply();
    }
}
