/*
 * Exposes the command list as a StateFlow that is refreshed when either the favourites preference
 * or the order preference changes. Changes to the two keys arrive as a callback flow. onStart runs
 * ReadLambda before the first change. FlowMapper then maps the flow through the repository, and
 * that work runs on the IO dispatcher.
 */
package app.lifecycle;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.Dispatchers;


import overlay.PreferenceChanges;

import app.commands2.CommandsRepository;
import app.commands2.FlowMapper;
import app.commands2.ReadLambda;

import usecases.GetCommands;
import usecases.ReorderCommands;
import usecases.ToggleFav;

public final class CommandsViewModel extends ViewModel {
    public final ToggleFav toggleFav;
    public final ReorderCommands reorderCommands;
    public final StateFlow commands;

    public CommandsViewModel(final GetCommands getCommands, final ToggleFav toggleFav, final ReorderCommands reorderCommands) {
        super();
        Intrinsics.checkNotNullParameter(getCommands, "getCommands");
        Intrinsics.checkNotNullParameter(toggleFav, "toggleFav");
        Intrinsics.checkNotNullParameter(reorderCommands, "reorderCommands");
        this.toggleFav = toggleFav;
        this.reorderCommands = reorderCommands;
        final CommandsRepository repository = (CommandsRepository)getCommands.repository;
        final SharedPreferences prefs = repository.getPrefs();
        Intrinsics.checkNotNullExpressionValue(prefs, "<get-prefs>(...)");
        final String[] keys = { "fav_commands", "def_commands_order" };
        final Flow changes = FlowKt.callbackFlow(new PreferenceChanges(prefs, keys, null));
        final ReadLambda read = new ReadLambda(2, null);
        final Flow mapped = FlowKt.onStart(changes, read);
        final FlowMapper mapSingle = new FlowMapper(mapped, repository, 0);
        // Eagerly starts collecting in the view model scope at once, even with no subscribers; the
        // value is null until the first list arrives, which is why the fragment filters nulls.
        this.commands = FlowKt.stateIn(FlowKt.flowOn(mapSingle, Dispatchers.getIO()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    }
}
