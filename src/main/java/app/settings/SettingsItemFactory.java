package app.settings;

import app.adapter.DelegateItem;
import app.velrotra.SpecHolder;
import app.ui.delegates.MultiKindLambda;

import ru.quanozo.R;

public final class SettingsItemFactory {
    /**
     * Bit 1 of i replaces num with 300; bit 2 replaces spec with null, whatever was passed.
     */
    public static DelegateItem openableSwitch(Integer num, SpecHolder spec, int i) {
        if ((i & 1) != 0) {
            num = 300;
        }
        if ((i & 2) != 0) {
            spec = null;
        }
        MultiKindLambda binder = new MultiKindLambda(num, 22, spec);
        ItemFilterPredicate filter = new ItemFilterPredicate(5);
        ItemViewFactory viewFactory = ItemViewFactory.FACTORY_5;
        return new DelegateItem(R.layout.item_settings_openable_switch, filter, binder, viewFactory);
    }
}
