package app.lifecycle;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.iq1;

import async.CollectKt;
import async.Dispatchers;

import flow.EagerStart;
import flow.Flow;
import flow.MappedFlow;
import flow.StateFlow;

import overlay.PreferenceChanges;
import overlay.PrefsFlows;

import reflect.KProperty;

import app.commands2.CommandsRepository;
import app.commands2.FlowMapper;
import app.commands2.ReadLambda;

import scopes.ScopeUtils;

import usecases.GetCommands;
import usecases.ReorderCommands;
import usecases.ToggleFav;

/**
 * Exposes the command list as a state flow rebuilt whenever its preference keys change.
 */
public final class CommandsViewModel extends ViewModel {
    public final ToggleFav toggleFav;
    public final ReorderCommands reorderCommands;
    public final StateFlow commands;

    public CommandsViewModel(final GetCommands getCommands, final ToggleFav toggleFav, final ReorderCommands reorderCommands) {
        iq1.k(getCommands, "getCommands");
        iq1.k(toggleFav, "toggleFav");
        iq1.k(reorderCommands, "reorderCommands");
        super();
        this.toggleFav = toggleFav;
        this.reorderCommands = reorderCommands;
        final CommandsRepository repository = (CommandsRepository)getCommands.repository;
        final SharedPreferences prefs = repository.getPrefs();
        iq1.j(prefs, "<get-prefs>(...)");
        // Only changes to these two keys trigger a new read of the list.
        final String[] keys = { "fav_commands", "def_commands_order" };
        final KProperty[] properties = PrefsFlows.properties;
        final Flow changes = CollectKt.callbackFlow(new PreferenceChanges(prefs, keys, null));
        final ReadLambda read = new ReadLambda(2, null);
        final MappedFlow mapped = new MappedFlow(read, changes);
        final FlowMapper mapSingle = new FlowMapper(mapped, repository, 0);
        // Reading runs on the background dispatcher; collection starts at once with a null start
        // value.
        this.commands = CollectKt.stateIn(CollectKt.flowOn(mapSingle, Dispatchers.background), ScopeUtils.viewModelScope(this), EagerStart.INSTANCE, null);
    }
}
