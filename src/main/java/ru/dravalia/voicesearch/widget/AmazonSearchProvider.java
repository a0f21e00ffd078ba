/*
 * Widget provider adding nothing to CommandWidgetProvider; all behaviour is inherited.
 */
package ru.dravalia.voicesearch.widget;

import app.widget.CommandWidgetProvider;

public final class AmazonSearchProvider
extends CommandWidgetProvider {
}
