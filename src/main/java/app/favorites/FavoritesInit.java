package app.favorites;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import app.di.MainComponent;
import app.ui.delegates.MultiKindLambda;

/**
 * The favorites screen's component (like CommandsDelegate and HistoryComponent): the located
 * component and the favorites view model, which MultiKindLambda kind 9 creates.
 */
public final class FavoritesInit {

    public final MainComponent component;

    public final FavoritesViewModel favoritesViewModel;

    public FavoritesInit(FavoritesFragment fragment) {
        // Set before the view model is requested, because get() may run the initializer, which
        // receives this object.
        this.component = MainComponent.locator.create(fragment);
        ViewModelInitializer initializer = new ViewModelInitializer(FavoritesViewModel.class, new MultiKindLambda(this, 9, fragment));
        // Scoped to the fragment, so an existing model is returned and the initializer runs only
        // when none exists yet.
        this.favoritesViewModel = new ViewModelProvider(fragment, new InitializerViewModelFactory(initializer)).get(FavoritesViewModel.class);
    }
}
