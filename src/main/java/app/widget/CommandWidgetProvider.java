/*
 * Base for app widget providers that each show one registered command as a single tappable icon.
 * The constructor finds the sole CommandWidget whose provider is the runtime subclass. onUpdate
 * then renders every requested widget id with that command's icon, label and a pending intent that
 * carries its command key.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import intents.CommandIntents;

import app.di.CommandSource;

import resources.CommandResources;

import ru.quanozo.R;

import kotlin.jvm.internal.Reflection;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class CommandWidgetProvider extends AppWidgetProvider {

    public final CommandWidget commandWidget;

    public CommandWidgetProvider() {
        // Exactly one registered widget must belong to this provider class.
        List widgets = CommandWidgetRegistry.commandWidgets;
        // A separate flag, rather than a null check on single, records a match. A second matching
        // entry throws IllegalArgumentException, and a scan with no match throws
        // NoSuchElementException.
        boolean found = false;
        ListIterator iterator = widgets.listIterator(0);
        Object single = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Compares against Reflection.getOrCreateKotlinClass(getClass()), so the runtime subclass decides the
            // match, not this abstract class.
            if (Intrinsics.areEqual(((CommandWidget) element).provider, Reflection.getOrCreateKotlinClass(getClass()))) {
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = true;
                single = element;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        commandWidget = (CommandWidget) single;
    }

    @Override
    public final void onUpdate(@NonNull Context context, @NonNull AppWidgetManager widgetManager, @NonNull int[] widgetIds) {
        for (int widgetId : widgetIds) {
            // A new RemoteViews is built for each id, but every id gets the same content because
            // it all comes from commandWidget.
            RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_command);
            widgetViews.setImageViewResource(R.id.commandWidgetImg, CommandResources.iconRes(commandWidget.command));
            CommandSource source = CommandSource.Search;
            Intent intent = CommandIntents.create("action_command")
                    .putExtra("extra_widget_command_id", commandWidget.commandKey);
            // The command key doubles as the request code, so widgets with different keys get
            // separate pending intents. FLAG_UPDATE_CURRENT refreshes the extra of an existing
            // one. FLAG_IMMUTABLE is added only on API 23 and above, where the constant exists.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, commandWidget.commandKey, intent,
                    (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0) | PendingIntent.FLAG_UPDATE_CURRENT);
            widgetViews.setOnClickPendingIntent(R.id.commandWidgetBg, pendingIntent);
            // The command's label resource also serves as the tap target's content description for
            // accessibility services.
            widgetViews.setContentDescription(R.id.commandWidgetBg, context.getString(CommandResources.labelRes(commandWidget.command)));
            widgetManager.updateAppWidget(widgetId, widgetViews);
        }
    }

}
