/*
 * Forwards a command from the search list to the widget helper of the main component held by the
 * fragment's lazily built SearchComponent.
 */
package app.adapter;

import app.commands.Command;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CommandDispatcher {
    public final SearchFragment fragment;

    public CommandDispatcher(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public final void execute(Command command) {
        Intrinsics.checkNotNullParameter(command, "command");
        KProperty[] kPropertyArr = SearchFragment.delegatedProperties;
        this.fragment.getViewModel().delegate.getWidgetHelper().execute(command);
    }
}
