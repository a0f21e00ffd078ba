package va;

import androidx.fragment.app.Fragment;

import app.commands2.AppsRepo;
import app.commands2.CommandsRepository;
import app.commands2.PageRepository;
import app.di.MainComponent;
import launch.FavoriteLauncher;
import navigation.Navigator;

/**
 * The part of the app component the Commands, Favorites and History tabs use (MainComponent
 * extends it): the stores it is given, and the tabs' use cases built over them.
 */
public interface TabsComponent {
    /** host.of(fragment): the component of the fragment's host. */
    Locator host = new Locator();

    /**
     * An implementation supplies only these abstract getters. Every default below is built from
     * getCommandStore and getLauncher.
     */
    CommandsRepository getCommandStore();

    PageRepository getContactsRepo();

    AppsRepo getAppsRepo();

    app.commands2.Settings getSettingsState();

    /** Where the tabs' undo snackbars show (MainComponent: the activity's UiState). */
    app.overlay.SnackbarHost getRouter();

    FavoriteLauncher getLauncher();

    /**
     * Each call builds a new use case, so two calls give two instances over the same store.
     */
    default usecases.GetCommands getCommands() { return new usecases.GetCommands(getCommandStore()); }

    default usecases.ToggleFav getToggleFav() { return new usecases.ToggleFav(getCommandStore()); }

    default usecases.ReorderCommands getReorderCommands() { return new usecases.ReorderCommands(getCommandStore()); }

    /**
     * The navigator is built from the launcher and the command store.
     */
    default Navigator getNavigator() { return new Navigator(getLauncher(), getCommandStore()); }

    default sync.GetFavorites getGetFavorites() { return new sync.GetFavorites(getCommandStore()); }

    default sync.GetFavCommands getGetFavCommands() { return new sync.GetFavCommands(getCommandStore()); }

    default sync.RemoveFavorite getRemoveFavorite() { return new sync.RemoveFavorite(getCommandStore()); }

    default sync.RemoveFavCommand getRemoveFavCommand() { return new sync.RemoveFavCommand(getCommandStore()); }

    default sync.ReorderFavorites getReorderFavorites() { return new sync.ReorderFavorites(getCommandStore()); }

    default sync.ReorderFavCommands getReorderFavCommands() { return new sync.ReorderFavCommands(getCommandStore()); }

    default fb.GetHistory getGetHistory() { return new fb.GetHistory(getCommandStore()); }

    default fb.RemoveFromHistory getRemoveFromHistory() { return new fb.RemoveFromHistory(getCommandStore()); }

    default app.sync.ToggleFavorite getToggleFavorite() { return new app.sync.ToggleFavorite(getCommandStore()); }

    final class Locator {
        public TabsComponent of(Fragment fragment) {
            // Which component is returned depends entirely on MainComponent.locator.create for
            // this fragment.
            return MainComponent.locator.create(fragment);
        }
    }
}
