/*
 * Settings item that also supplies an identity key through getKey.
 */
package app.settings;

public interface KeyedListItem extends SettingsItem {
   Object getKey();
}
