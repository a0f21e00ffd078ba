/*
 * Draws quick-search home-screen widgets, each a single button that opens AMain for one stored
 * search. onUpdate and the configuration activity both go through WidgetUpdater. It reads the
 * search id saved for a widget id, sets the button icon from SearchTypes and attaches a launch
 * intent carrying that id. Widgets with no saved search, reported as -1, are not redrawn.
 */
package ru.dravalia.voicesearch.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.widget.RemoteViews;

import ru.dravalia.voicesearch.main.AMain;
import ru.dravalia.voicesearch.main.data.MainDataStore;
import ru.dravalia.voicesearch.main.data.SearchTypes;
import ru.dravalia.voicesearch.main.data.WidgetSearchStore;
import ru.quanozo.R;

public class QuickSearchWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final WidgetUpdater widgetUpdater = new WidgetUpdater(context);
        // Each id is redrawn on its own, from its own saved search.
        for (int appWidgetId : appWidgetIds) {
            widgetUpdater.updateWidget(appWidgetManager, appWidgetId);
        }
    }

    public static class WidgetUpdater {

        private final Context context;
        private final WidgetSearchStore store;

        public WidgetUpdater(Context context) {
            this.context = context;
            // MainDataStore serves as the per-widget search store.
            this.store = new MainDataStore(this.context);
        }

        public void updateWidget(AppWidgetManager appWidgetManager, int appWidgetId) {
            final int searchId = store.getWidgetSearchType(appWidgetId);
            // -1 means no search has been chosen yet, for example before configuration finishes,
            // so the widget is left as it is.
            if (searchId != -1) {
                final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.w_quick_search);
                views.setOnClickPendingIntent(R.id.widget_btn, createClickIntent(searchId));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    views.setImageViewResource(R.id.widget_btn, SearchTypes.getIcon(searchId));
                } else {
                    // older launchers cannot inflate vector drawables, so the icon is drawn into a bitmap
                    final VectorDrawableCompat icon = VectorDrawableCompat.create(context.getResources(), SearchTypes.getIcon(searchId), null);
                    if (icon != null) {
                        // The bitmap takes the drawable's intrinsic size, and ARGB_8888 keeps its
                        // transparent areas.
                        final Bitmap iconBitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        final Canvas canvas = new Canvas(iconBitmap);
                        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        icon.draw(canvas);
                        views.setImageViewBitmap(R.id.widget_btn, iconBitmap);
                    } else {
                        // If the vector cannot be loaded, the resource id is set directly as a
                        // fallback.
                        views.setImageViewResource(R.id.widget_btn, SearchTypes.getIcon(searchId));
                    }
                }
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }

        private PendingIntent createClickIntent(int searchId) {
            final Intent intent = new Intent(context, AMain.class)
                    .putExtra("ru.dravalia.voicesearch.intent.Keys.Widget.search_id", searchId);
            // Using searchId as the request code keeps apart intents that differ only in their
            // extra. Widgets for searches 2 and 5 get separate PendingIntents, while
            // FLAG_UPDATE_CURRENT refreshes the extra on an existing one.
            return PendingIntent.getActivity(context, searchId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        public void saveWidgetSearch(int appWidgetId, int id) {
            // Stores the widget-to-search mapping that updateWidget reads.
            store.saveWidgetSearch(appWidgetId, id);
        }
    }
}
