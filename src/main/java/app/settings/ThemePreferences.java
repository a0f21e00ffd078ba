/*
 * Holds the app theme as preference-backed state, stored under the "theme" key and converted
 * between int and theme values. The current theme is applied once when the object is built.
 */
package app.settings;

import android.content.SharedPreferences;

import app.overlay.PreferenceStore;
import app.overlay.DelegatingProperty;
import app.overlay.PrefDelegates;
import app.overlay.PreferenceStoreKt;
import app.flow.handlers.ConfigResolver;

public final class ThemePreferences implements ThemeSource {

    public final DelegatingProperty themeState;

    public ThemePreferences(SharedPreferences sharedPreferences) {
        // The state is built from the shared preferences store, the "theme" key and the
        // int-to-theme and theme-to-int conversions, then wrapped as a property delegate.
        this.themeState = PrefDelegates.prefFlow(PrefDelegates.toStateFlow(PreferenceStoreKt.createPrefStateFrom(new PreferenceStore(sharedPreferences, 2), "theme", new ConfigResolver(10, null), ThemeItemDelegates.INT_TO_THEME, ThemeItemDelegates.THEME_TO_INT, false)), ThemeItemDelegates.RELEASE_THEME);
        ((AppSource) this.themeState.getValue()).apply();
    }

    @Override
    public final DelegatingProperty getThemeState() {
        return themeState;
    }
}
