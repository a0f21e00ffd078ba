package app.settings;

/**
 * An entry of the settings list (items, groups).
 */
public interface SettingsItem {
}
