package app.adapter;

import app.commands.Command;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ru.dravalia.voicesearch.MainActivity;

/**
 * Forwards commands from the list to the component's command executor.
 */
public final class CommandDispatcher {
    public final SearchFragment fragment;

    public CommandDispatcher(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public final void execute(Command command) {
        Intrinsics.checkNotNullParameter(command, "command");
        KProperty[] kPropertyArr = SearchFragment.delegatedProperties;
        // The command executor lives in MainActivity's view model.
        ((MainActivity) this.fragment.requireActivity()).getViewModel().commandExecutor().execute(command);
    }
}
