/*
 * Exposes the theme source that holds the app's settings.
 */
package app.settings;

public interface SettingsProvider {
    ThemeSource getSettings();
}
