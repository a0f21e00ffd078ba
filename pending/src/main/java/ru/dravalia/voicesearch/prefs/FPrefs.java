/*
 * Builds the settings list from the prefs XML resource and keeps its summaries in step with the
 * shared preferences. Clicks on default search and clear history go to the host's presenter, so
 * the host must implement PrefsHost; the old-version item opens UseOldVersionDialog. The language
 * list is filled from a LangLoader callback. A change listener, registered in n_ and removed in t,
 * clamps the recent-count value and refreshes the summaries after each change.
 */
package ru.dravalia.voicesearch.prefs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.SwitchPreferenceCompat;

import java.util.List;

import lib.app.core.data.lang.DefaultLangLoader;
import lib.app.core.data.lang.LangLoader;
import lib.app.core.data.lang.host.LangLoaderHost;
import lib.app.core.data.prefs.PrefsStore;
import lib.app.core.data.prefs.SharedPrefsStore;
import ru.dravalia.voicesearch.main.data.SearchTypes;
import ru.quanozo.R;

public class FPrefs extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private Preference defaultSearchPref;
    private EditTextPreference recentCountPref;
    private ListPreference langPref;
    private SwitchPreferenceCompat manualLangPref;

    private LangLoader langLoader;
    private PrefsStore prefsHelper;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // prefsHelper writes corrected values back and reads the current ones for the summaries.
        prefsHelper = new SharedPrefsStore(j());
        langLoader = new DefaultLangLoader((LangLoaderHost) k(), j(), k());

        addPreferencesFromResource(R.xml.prefs);

        // These casts require the XML to declare each key with the matching preference type.
        recentCountPref = (EditTextPreference) findPreference(getString(R.string.prefs_key_recent_count));
        defaultSearchPref = findPreference(getString(R.string.prefs_key_default_search));
        defaultSearchPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                ((PrefsHost) k()).getPresenter().changeDefaultSearch();
                return true;
            }
        });
        findPreference(getString(R.string.prefs_key_clear_history)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                ((PrefsHost) k()).getPresenter().clearHistory();
                return true;
            }
        });
        findPreference(getString(R.string.prefs_key_use_old_version)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new UseOldVersionDialog().show(m(), null);
                return true;
            }
        });

        initLangPrefs();
    }

    private void initLangPrefs() {
        manualLangPref = (SwitchPreferenceCompat) findPreference(getString(R.string.prefs_key_manual_lang));
        langPref = (ListPreference) findPreference(getString(R.string.prefs_key_select_lang));
        // The switch is given false before loading and true only once a non-null language list
        // arrives, so a failed load leaves it in the false state.
        manualLangPref.a(false);
        langLoader.load(new LangLoader.Callback() {
            @Override
            public void onLoaded(List<String> langs, List<String> names) {
                if (langs != null) {
                    // The language codes and their display names are handed to langPref as two
                    // arrays, in the order the loader returns them.
                    langPref.b(langs.toArray(new String[langs.size()]));
                    langPref.a(names.toArray(new String[names.size()]));
                    manualLangPref.a(true);
                }
            }
        });
    }

    @Override
    public void n_() {
        super.n_();
        a().b().registerOnSharedPreferenceChangeListener(this);
        // Running the handler directly fills in the summaries as soon as the listener is attached,
        // not only after the first change.
        onSharedPreferenceChanged(a().b(), "");
    }

    @Override
    public void t() {
        super.t();
        a().b().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals(getString(R.string.prefs_key_select_lang))) {
            // Stores the text langPref reports after a language choice, so the summary refresh
            // below can show the language by name.
            prefsHelper.put("Prefs.KEY_PREFS_CURRENT_LANG_NAME", langPref.p().toString());
        }
        if (key.equals(getString(R.string.prefs_key_recent_count))) {
            int val = 0;
            try {
                final SharedPreferences prefs = prefsHelper.getPreferences();
                // A missing value defaults to "20". Out-of-range values are clamped and written
                // back: "150" becomes "100" and "-5" becomes "0". That write fires this listener
                // again with a value now in range, so the second pass writes nothing.
                val = Integer.parseInt(prefs.getString(getString(R.string.prefs_key_recent_count), "20"));
                if (val > 100 || val < 0) {
                    if (val > 100) {
                        val = 100;
                    }
                    if (val < 0) {
                        val = 0;
                    }
                    prefsHelper.put(getString(R.string.prefs_key_recent_count), String.valueOf(val));
                }
            } catch (NumberFormatException e) {
                // Text that is not an integer, such as "abc", is replaced by 20.
                val = 20;
                prefsHelper.put(getString(R.string.prefs_key_recent_count), String.valueOf(val));
            }
        }
        // This refresh runs after every change, whatever the key, so all three summaries show the
        // stored values.
        final SharedPreferences prefs = prefsHelper.getPreferences();
        // The default search is stored as an int, 0 when unset, and shown by its SearchTypes
        // title.
        final int search = prefs.getInt(getString(R.string.prefs_key_default_search), 0);
        defaultSearchPref.b(SearchTypes.getTitle(search));
        recentCountPref.a((CharSequence) getString(R.string.prefs_sum_recent_count, prefs.getString(getString(R.string.prefs_key_recent_count), "20")));
        langPref.a(prefs.getString("Prefs.KEY_PREFS_CURRENT_LANG_NAME", ""));
    }

    /**
     * Combines the dialog listener and the presenter actions that the click handlers reach by
     * casting; APrefs implements it.
     */
    interface PrefsHost extends UseOldVersionDialog.Listener, PrefsPresenter.PrefsActions {
    }
}
