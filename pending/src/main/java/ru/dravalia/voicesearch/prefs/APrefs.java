/*
 * Hosts the settings screen. On creation it installs the toolbar and builds a PrefsController over
 * the content view and a MainDataStore. It then serves that presenter and two event sources to its
 * fragments through the host interfaces it implements. It finishes with RESULT_OK when the toolbar
 * home item is pressed, and with result code 1 after recording the old-version choice.
 */
package ru.dravalia.voicesearch.prefs;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import lib.app.core.activity.BaseActivity;
import lib.app.core.data.prefs.PrefsStore;
import lib.app.core.data.prefs.SharedPrefsStore;
import lib.app.core.event.EventSource;
import lib.app.core.view.ViewContainer;
import ru.dravalia.voicesearch.main.data.MainDataStore;
import ru.dravalia.voicesearch.main.ui.MainFragment;
import ru.quanozo.R;

public class APrefs extends BaseActivity
        implements FPrefs.PrefsHost, PrefsPresenter.PrefsListener {

    /**
     * Null until onCreate runs; FPrefs click handlers reach it through getPresenter.
     */
    private PrefsPresenter presenter;

    /**
     * Created with the activity, so the getters return the same instances for its whole life.
     */
    private final EventSource<MainFragment.ToolbarEventListener> mainEvents = new EventSource<>();
    private final EventSource<String> langEvents = new EventSource<>();

    private PrefsStore settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_prefs);

        Toolbar toolbar = (Toolbar) findViewById(R.id.a_prefs_toolbar);
        setSupportActionBar(toolbar);
        if (f() != null) {
            f().a(true);
        }

        final ViewContainer root = new ViewContainer(findViewById(android.R.id.content));
        presenter = new PrefsController(this, root, new MainDataStore(this));
        settings = new SharedPrefsStore(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The home item ends the screen with RESULT_OK; all other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK);
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public PrefsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public EventSource<MainFragment.ToolbarEventListener> getMainEvents() {
        return mainEvents;
    }

    @Override
    public EventSource<String> getLangEvents() {
        return langEvents;
    }

    @Override
    public void useOldVersion() {
        // The flag is written before finishing. Result code 1 differs from RESULT_OK, so the
        // caller can tell this exit apart from a normal close.
        settings.put("Prefs.KEY_USE_OLD", true);
        setResult(1);
        finish();
    }
}
