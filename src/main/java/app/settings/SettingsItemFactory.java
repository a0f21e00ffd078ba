/*
 * Builds the list adapter delegate for openable-switch settings rows. It ties the row's layout to
 * a filter that picks its items, a binder and a view factory.
 */
package app.settings;

import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import app.ui.delegates.MultiKindLambda;
import functions.Transformer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.quanozo.R;

public final class SettingsItemFactory {
    public static DslListAdapterDelegate openableSwitch(Integer num, Transformer spec, int i) {
        // Kotlin-style default mask: bit 0 replaces num with 300 and bit 1 clears spec. For
        // example, i = 3 ignores both passed values, and i = 0 keeps them.
        if ((i & 1) != 0) {
            num = 300;
        }
        if ((i & 2) != 0) {
            spec = null;
        }
        MultiKindLambda binder = new MultiKindLambda(num, 22, spec);
        ItemFilterPredicate filter = new ItemFilterPredicate(5);
        ItemViewFactory viewFactory = ItemViewFactory.FACTORY_5;
        // row only wraps its four parts into a DslListAdapterDelegate, with the filter deciding
        // which items use this layout.
        return row(R.layout.item_settings_openable_switch, filter, binder, viewFactory);
    }

    /** One list row type: layout, which items it shows, its binder and its view factory. */
    public static DslListAdapterDelegate row(int layout, Function3 on, Function1 bind, Function2 inflate) {
        return new DslListAdapterDelegate(layout, on, bind, inflate);
    }
}
