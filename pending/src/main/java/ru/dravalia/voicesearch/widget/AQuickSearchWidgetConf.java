/*
 * Lets the user pick the search that a home-screen widget will launch. It shows MainFragment with
 * the searches for place 3 and listens on its own result event source, which the fragment reaches
 * through ResultEventsHost. When a search is chosen, it saves that search id under the widget id
 * from the launching intent. It then redraws that widget and returns RESULT_OK with the id.
 */
package ru.dravalia.voicesearch.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import lib.app.core.activity.BaseActivity;
import lib.app.core.event.EventObserver;
import lib.app.core.event.EventSource;
import ru.dravalia.voicesearch.main.data.MainDataStore;
import ru.dravalia.voicesearch.main.ui.MainFragment;
import ru.quanozo.R;

public class AQuickSearchWidgetConf extends BaseActivity
        implements EventObserver<MainFragment.ToolbarEventListener>, MainFragment.ResultEventsHost {

    private QuickSearchWidget.WidgetUpdater widgetUpdater;

    private final EventSource<MainFragment.ToolbarEventListener> resultEvents = new EventSource<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_quick_search_widget_config);

        widgetUpdater = new QuickSearchWidget.WidgetUpdater(this);
        resultEvents.register(this);

        // The fragment is added only on a fresh start, not when saved state is being restored.
        if (savedInstanceState == null) {
            final MainDataStore dataStore = new MainDataStore(this);
            e().a()
                    .a(R.id.f_container, MainFragment.create(getString(R.string.app_name), dataStore.getSearchesByPlace(3), null))
                    .a();
        }
    }

    @Override
    public EventSource<MainFragment.ToolbarEventListener> getResultEvents() {
        return resultEvents;
    }

    @Override
    public void onEvent(MainFragment.ToolbarEventListener payload) {
        // Without a valid widget id there is nothing to configure, so the activity ends without
        // setting a result.
        int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        if (getIntent().getExtras() != null) {
            appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        // The choice must be saved first, because updateWidget reads it back from the store and
        // skips the widget while none is saved.
        widgetUpdater.saveWidgetSearch(appWidgetId, payload.searchId);
        widgetUpdater.updateWidget(AppWidgetManager.getInstance(this), appWidgetId);
        final Intent result = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, result);
        finish();
    }
}
