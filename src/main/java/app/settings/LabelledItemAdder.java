/*
 * Adds a text row built from a title resource id, with optional subtitle and icon resource ids.
 */
package app.settings;

import app.settings2.SettingsBlock;
import app.settings2.SettingsFragment;

public interface LabelledItemAdder extends ItemSink {
    void addItemWithIcons(SettingsFragment settingsFragment, int i, Integer num, Integer num2, boolean z, Object obj, SettingsBlock settingsBlock);
}
