/*
 * Adds no members; implementing it means implementing SpecProvider.
 */
package app.settings2;

import app.velrotra.SpecProvider;

public interface SettingsHost extends SpecProvider
{
}
