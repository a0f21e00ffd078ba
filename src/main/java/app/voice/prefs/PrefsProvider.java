/*
 * Supplies a Prefs instance to whoever holds the provider.
 */
package app.voice.prefs;

public interface PrefsProvider {

    Prefs getPrefs();
}
