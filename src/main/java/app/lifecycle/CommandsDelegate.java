/*
 * Gives CommandsFragment its dependencies and its view model in one object. The constructor first
 * creates a MainComponent for the fragment. It then asks a ViewModelProvider scoped to that
 * fragment for a CommandsViewModel. The provider's factory runs CommandsDelegateFactory, which
 * builds the view model from the use cases in this.delegate, so that field must be set before the
 * provider is asked. Every MainComponent getter is forwarded unchanged to that component.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;





import app.di.MainComponent;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import navigation.Navigator;








import usecases.GetCommands;
import usecases.ReorderCommands;
import usecases.ToggleFav;

public final class CommandsDelegate implements MainComponent {
    public final MainComponent delegate;
    public final CommandsViewModel viewModel;

    public CommandsDelegate(final CommandsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.delegate = MainComponent.locator.create(fragment);
        final List<ViewModelInitializer> initializers = new ArrayList<>();
        // Kind 1 sends CommandsDelegateFactory to its default branch, which builds the view model;
        // passing this lets it reach the component.
        final CommandsDelegateFactory lambda = new CommandsDelegateFactory(1, this);
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CommandsViewModel.class);
        final Class modelClass = JvmClassMappingKt.getJavaClass(orCreateKotlinClass);
        // The initializer is keyed by the CommandsViewModel Java class, so the factory answers
        // only a request for that class.
        final ViewModelInitializer initializer = new ViewModelInitializer(modelClass, lambda);
        initializers.add(initializer);
        final ViewModelInitializer[] array = initializers.toArray(new ViewModelInitializer[0]);
        // The factory constructor takes varargs, so the one-element list is turned into an array
        // first.
        final InitializerViewModelFactory viewModelFactory = new InitializerViewModelFactory(Arrays.copyOf(array, array.length));
        // Scoped to the fragment's ViewModelStore: if a view model already sits in that store, get
        // returns it and the initializer is not run again.
        final ViewModelProvider provider = new ViewModelProvider(fragment, viewModelFactory);
        this.viewModel = (CommandsViewModel)provider.get(CommandsViewModel.class);
    }

    @Override
    public final permissions.PermissionRequester getPermissionRequester() {
        return this.delegate.getPermissionRequester();
    }

    @Override
    public final app.ads.AppSettings getAppSettings() {
        return this.delegate.getAppSettings();
    }

    @Override
    public final app.ads.AdController getAdController() {
        return this.delegate.getAdController();
    }

    @Override
    public final consent2.ConsentListener getConsentListener() {
        return this.delegate.getConsentListener();
    }

    @Override
    public final app.review.ReviewSource getReviewSource() {
        return this.delegate.getReviewSource();
    }

    @Override
    public final app.billing.PremiumBillingService getBilling() {
        return this.delegate.getBilling();
    }

    @Override
    public final app.commands2.CommandsRepository getCommandStore() {
        return this.delegate.getCommandStore();
    }

    @Override
    public final app.commands2.Settings getSettingsState() {
        return this.delegate.getSettingsState();
    }

    @Override
    public final app.commands2.SuggestSource getSuggestSource() {
        return this.delegate.getSuggestSource();
    }

    @Override
    public final app.contacts.ContactsHolder getContactsApi() {
        return this.delegate.getContactsApi();
    }

    @Override
    public final app.settings.ThemeSource getThemeSource() {
        return this.delegate.getThemeSource();
    }

    @Override
    public final rules.RecHelper getRecHelper() {
        return this.delegate.getRecHelper();
    }

    @Override
    public final voice.commands.CommandExecutor getWidgetHelper() {
        return this.delegate.getWidgetHelper();
    }

    @Override
    public final app.sync.SyncSource getSyncSource() {
        return this.delegate.getSyncSource();
    }

    @Override
    public final app.overlay.SnackbarHost getRouter() {
        return this.delegate.getRouter();
    }

    @Override
    public final app.commands2.PageRepository getContactsRepo() {
        return this.delegate.getContactsRepo();
    }

    @Override
    public final app.commands2.AppsRepo getAppsRepo() {
        return this.delegate.getAppsRepo();
    }

    @Override
    public final commands.MainCommandSettings getMainCommandSettings() {
        return this.delegate.getMainCommandSettings();
    }

    @Override
    public final launch.FavoriteLauncher getLauncher() {
        return this.delegate.getLauncher();
    }

    @Override
    public final ReorderCommands getReorderCommands() {
        return this.delegate.getReorderCommands();
    }

    @Override
    public final ToggleFav getToggleFav() {
        return this.delegate.getToggleFav();
    }

    @Override
    public final GetCommands getCommands() {
        return this.delegate.getCommands();
    }

    @Override
    public final Navigator getNavigator() {
        return this.delegate.getNavigator();
    }
}
