package app.lifecycle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import app.ads.UpdateSource;

import analytics.Analytics;

import billing.BillingManager;

import consent2.ConsentListener;

import app.di.MainComponent;

import dialogs.Terminal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import navigation.Navigator;

import network.NetworkClient;

import overlay.Router;

import app.billing.BillingSession;

import permissions.PermissionRequester;

import repository.CommandsStore;
import repository.HttpClient;
import repository.MainState;
import repository.SettingsRepository;
import repository.VoiceSearchStore;

import review.StringsProvider;

import app.settings.ThemeSource;

import usecases.ClipboardStore;
import usecases.DictionaryStore;
import usecases.FavoritesStore;
import usecases.GetCommands;
import usecases.PermissionStore;
import usecases.PlaybackStore;
import usecases.ReorderCommands;
import usecases.ResultsStore;
import usecases.SessionStore;
import usecases.ToggleFav;
import usecases.TranslationStore;
import usecases.TtsStore;
import usecases.WakeStore;

/**
 * Forwards every component getter to the fragment's located component and owns the commands view
 * model.
 */
public final class CommandsDelegate implements MainComponent {
    public final MainComponent delegate;
    public final CommandsViewModel viewModel;

    public CommandsDelegate(final CommandsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Must be set before the initializer below runs, since that initializer reads this
        // delegate.
        this.delegate = MainComponent.locator.create(fragment);
        final List<ViewModelInitializer> initializers = new ArrayList<>();
        final CommandsDelegateFactory lambda = new CommandsDelegateFactory(1, this);
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CommandsViewModel.class);
        final Class modelClass = JvmClassMappingKt.getJavaClass(orCreateKotlinClass);
        final ViewModelInitializer initializer = new ViewModelInitializer(modelClass, lambda);
        initializers.add(initializer);
        // A single initializer is registered, so the factory can only create CommandsViewModel.
        final ViewModelInitializer[] array = initializers.toArray(new ViewModelInitializer[0]);
        final InitializerViewModelFactory viewModelFactory = new InitializerViewModelFactory(Arrays.copyOf(array, array.length));
        final ViewModelProvider provider = new ViewModelProvider(fragment, viewModelFactory);
        // The provider scopes the model to the fragment, so later calls return the same instance.
        this.viewModel = (CommandsViewModel)provider.get(CommandsViewModel.class);
    }

    @Override
    public final UpdateSource getUpdateSource() {
        return this.delegate.getUpdateSource();
    }

    @Override
    public final StringsProvider getStringsProvider() {
        return this.delegate.getStringsProvider();
    }

    @Override
    public final NetworkClient getNetworkClient() {
        return this.delegate.getNetworkClient();
    }

    @Override
    public final BillingSession getBillingSession() {
        return this.delegate.getBillingSession();
    }

    @Override
    public final PermissionStore getPermissionStore() {
        return this.delegate.getPermissionStore();
    }

    @Override
    public final BillingManager getBillingManager() {
        return this.delegate.getBillingManager();
    }

    @Override
    public final ThemeSource getThemeSource() {
        return this.delegate.getThemeSource();
    }

    @Override
    public final PermissionRequester getPermissionRequester() {
        return this.delegate.getPermissionRequester();
    }

    @Override
    public final TtsStore getTtsStore() {
        return this.delegate.getTtsStore();
    }

    @Override
    public final WakeStore getWakeStore() {
        return this.delegate.getWakeStore();
    }

    @Override
    public final SettingsRepository getSettingsRepository() {
        return this.delegate.getSettingsRepository();
    }

    @Override
    public final ReorderCommands getReorderCommands() {
        return this.delegate.getReorderCommands();
    }

    @Override
    public final CommandsStore getCommandsStore() {
        return this.delegate.getCommandsStore();
    }

    @Override
    public final Analytics getAnalytics() {
        return this.delegate.getAnalytics();
    }

    @Override
    public final MainState getMainState() {
        return this.delegate.getMainState();
    }

    @Override
    public final TranslationStore getTranslationStore() {
        return this.delegate.getTranslationStore();
    }

    @Override
    public final ResultsStore getResultsStore() {
        return this.delegate.getResultsStore();
    }

    @Override
    public final Router getRouter() {
        return this.delegate.getRouter();
    }

    @Override
    public final ConsentListener getConsentListener() {
        return this.delegate.getConsentListener();
    }

    @Override
    public final VoiceSearchStore getVoiceSearchStore() {
        return this.delegate.getVoiceSearchStore();
    }

    /**
     * Returns the billing manager; no separate offer source exists here.
     */
    @Override
    public final BillingManager getOffer() {
        return this.delegate.getBillingManager();
    }

    @Override
    public final PlaybackStore getPlaybackStore() {
        return this.delegate.getPlaybackStore();
    }

    @Override
    public final ClipboardStore getClipboardStore() {
        return this.delegate.getClipboardStore();
    }

    @Override
    public final SessionStore getSessionStore() {
        return this.delegate.getSessionStore();
    }

    @Override
    public final FavoritesStore getFavoritesStore() {
        return this.delegate.getFavoritesStore();
    }

    @Override
    public final HttpClient getHttpClient() {
        return this.delegate.getHttpClient();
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
    public final DictionaryStore getDictionaryStore() {
        return this.delegate.getDictionaryStore();
    }

    @Override
    public final Terminal getTerminal() {
        return this.delegate.getTerminal();
    }

    @Override
    public final Navigator getNavigator() {
        return this.delegate.getNavigator();
    }
}
