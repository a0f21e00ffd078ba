/*
 * Holds the favorites screen state and the use cases its gestures call. The constructor builds
 * favoritesState in stages. First, the favorites flow from getFavorites' repository passes through
 * ActionLabelResolver together with the contacts repository's state flow. That result is then
 * combined with the favorite commands flow into Favorites values and shared as a StateFlow that
 * starts at once in the view model's scope. The remove and reorder use cases are kept as fields
 * for FavoritesTouchCallback, which posts removal events to the mutableState event buffer.
 */
package app.favorites;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.commands2.AppsRepo;
import app.commands2.PageRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

import app.overlay.EventBuffer;

import sync.GetFavCommands;
import sync.GetFavorites;
import sync.RemoveFavCommand;
import sync.RemoveFavorite;
import sync.ReorderFavCommands;
import sync.ReorderFavorites;

public final class FavoritesViewModel extends ViewModel {
    public final RemoveFavorite removeFavorite;
    public final RemoveFavCommand removeFavCommand;
    public final ReorderFavCommands reorderFavCommands;
    public final ReorderFavorites reorderFavorites;
    public final StateFlow favoritesState;
    public final EventBuffer mutableState;
    public final EventBuffer sharedState;

    public FavoritesViewModel(RemoveFavorite removeFavorite, RemoveFavCommand removeFavCommand, ReorderFavCommands reorderFavCommands, ReorderFavorites reorderFavorites, GetFavorites getFavorites, GetFavCommands getFavCommands, AppsRepo appsRepo, PageRepository contactsRepo, Context context) {
        super();
        Intrinsics.checkNotNullParameter(removeFavorite, "removeFavorite");
        Intrinsics.checkNotNullParameter(removeFavCommand, "removeFavCommand");
        Intrinsics.checkNotNullParameter(reorderFavCommands, "reorderFavCommands");
        Intrinsics.checkNotNullParameter(reorderFavorites, "reorderFavorites");
        Intrinsics.checkNotNullParameter(getFavorites, "getFavorites");
        Intrinsics.checkNotNullParameter(getFavCommands, "getFavCommands");
        Intrinsics.checkNotNullParameter(appsRepo, "appsRepo");
        Intrinsics.checkNotNullParameter(contactsRepo, "contactsRepo");
        this.removeFavorite = removeFavorite;
        this.removeFavCommand = removeFavCommand;
        this.reorderFavCommands = reorderFavCommands;
        this.reorderFavorites = reorderFavorites;
        Flow favoritesFlow = getFavorites.repository.favoritesFlow();
        PageRepository contacts = contactsRepo;
        ActionLabelResolver repository = new ActionLabelResolver(context, appsRepo, contactsRepo);
        Flow flowTransformLatest = repository.items(favoritesFlow, contacts.state.flow);
        // combine emits only after each input has emitted at least once, so the state stays at its
        // initial null until both favorites and commands arrive. Eagerly keeps collecting for the
        // whole lifetime of the scope.
        this.favoritesState = FlowKt.stateIn(FlowKt.combine(flowTransformLatest, getFavCommands.flow(), FavoritesCombiner.INSTANCE), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.mutableState = com.bumptech.glide.UiHelpers.eventBuffer(Integer.MAX_VALUE, false);
        // sharedState is the same buffer object, so readers of either field see the same events.
        this.sharedState = this.mutableState;
    }
}
