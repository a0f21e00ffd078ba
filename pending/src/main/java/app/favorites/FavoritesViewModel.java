package app.favorites;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.iq1;

import commands.AppsStore;
import app.commands2.CommandsRepository;
import commands.ContactsStore;
import app.commands2.PageRepository;

import coroutines.CollectKt;

import app.coroutines2.BranchedFlow;
import flow.MergedFlow;
import flow.SharingPolicy;
import flow.StateHolder;
import flow.TransformedFlow;

import flows.Flows;

import app.overlay.InsetsHolder;
import app.overlay.PrefDelegates;

import reflect.PropertyRef;

import scopes.ViewModelScopes;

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
    public final StateHolder favoritesState;
    public final InsetsHolder mutableState;
    public final InsetsHolder sharedState;

    public FavoritesViewModel(RemoveFavorite removeFavorite, RemoveFavCommand removeFavCommand, ReorderFavCommands reorderFavCommands, ReorderFavorites reorderFavorites, GetFavorites getFavorites, GetFavCommands getFavCommands, AppsStore appsRepo, ContactsStore contactsRepo, Context context) {
        iq1.k(removeFavorite, "removeFavorite");
        iq1.k(removeFavCommand, "removeFavCommand");
        iq1.k(reorderFavCommands, "reorderFavCommands");
        iq1.k(reorderFavorites, "reorderFavorites");
        iq1.k(getFavorites, "getFavorites");
        iq1.k(getFavCommands, "getFavCommands");
        iq1.k(appsRepo, "appsRepo");
        iq1.k(contactsRepo, "contactsRepo");
        super();
        this.removeFavorite = removeFavorite;
        this.removeFavCommand = removeFavCommand;
        this.reorderFavCommands = reorderFavCommands;
        this.reorderFavorites = reorderFavorites;
        TransformedFlow favoritesFlow = ((CommandsRepository) getFavorites.repository).favoritesFlow();
        PageRepository contacts = (PageRepository) contactsRepo;
        // Contact state changes go into the favorites flow, so favorites that refer to contacts
        // are rebuilt when contacts change.
        BranchedFlow branchedFlow = new BranchedFlow(contacts.state, 1);
        MergedFlow mergedFlow = Flows.merge(favoritesFlow, new BranchedFlow(branchedFlow, 2));
        BillingRepository repository = new BillingRepository(context, appsRepo, contactsRepo, null);
        PropertyRef[] properties = PrefDelegates.properties;
        // Merged updates are mapped through the repository, which uses apps and contacts, to build
        // display items.
        TransformedFlow flowTransformLatest = new TransformedFlow(mergedFlow, repository, 2);
        // favoritesState starts as null until both the action and command flows have emitted. It
        // is shared in the view-model scope.
        this.favoritesState = CollectKt.stateIn(CollectKt.combine(flowTransformLatest, ((CommandsRepository) getFavCommands.repository).historyFlow(), FavoritesCombiner.INSTANCE), ViewModelScopes.getViewModelScope(this), SharingPolicy.DEFAULT, null);
        this.mutableState = com.bumptech.glide.d_2.a(0, false, 31);
        // One stream serves as both the writable and the exposed event state. The touch callback
        // publishes removal events to mutableState.
        this.sharedState = this.mutableState;
    }
}
