package app.widget;

import kotlin.reflect.KClass;

/** The activity or parent fragment of the Widgets dialog: asks the launcher to pin a widget. */
public interface WidgetHost {
    /**
     * provider is the class of the widget provider to pin.
     */
    void requestWidgetPin(KClass provider);
}
