/*
 * Adds the save-history switch row; the caller supplies its flags, key and block.
 */
package app.settings;

import app.settings2.SettingsBlock;
import app.settings2.SettingsFragment;

public interface SaveHistoryAdder extends ItemSink {
    void addSaveHistory(SettingsFragment settingsFragment, boolean z, boolean z2, Object obj, SettingsBlock settingsBlock);
}
