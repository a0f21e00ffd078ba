/*
 * Home-screen widget provider that, for each widget id, builds the search-bar layout and attaches
 * two activity PendingIntents. The mic area gets an intent made from action_voice_search, and the
 * whole bar gets one made from action_search. Each widget is pushed to the manager on its own, and
 * an empty id array updates nothing.
 */
package ru.dravalia.voicesearch.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

import intents.CommandIntents;

import app.di.CommandSource;

import ru.quanozo.R;

public final class SearchBarWidgetProvider
extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] widgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "widgetManager");
        Intrinsics.checkNotNullParameter(widgetIds, "widgetIds");
        int count = widgetIds.length;
        for (int index = 0; index < count; ++index) {
            int widgetId = widgetIds[index];
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_search_bar);
            CommandSource source = CommandSource.Search;
            Intent intent = CommandIntents.create("action_voice_search");
            int sdkInt = Build.VERSION.SDK_INT;
            // FLAG_IMMUTABLE only exists from API 23; FLAG_UPDATE_CURRENT refreshes the extras.
            int flags = sdkInt >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
            flags = PendingIntent.FLAG_UPDATE_CURRENT | flags;
            // The widget id is the request code, so each widget instance gets its own
            // PendingIntent instead of sharing one.
            views.setOnClickPendingIntent(R.id.searchBarMicArea, PendingIntent.getActivity(context, widgetId, intent, flags));
            intent = CommandIntents.create("action_search");
            flags = sdkInt >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
            // Same request code as the mic intent; the system tells the two apart only by fields
            // Intent.filterEquals compares, and extras are not among them.
            PendingIntent searchIntent = PendingIntent.getActivity(context, widgetId, intent, flags |= PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.searchBarLayout, searchIntent);
            // Replaces the whole view tree shown for this widget id.
            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }
}
