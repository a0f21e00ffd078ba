package app.adapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.UpdateSource;
import app.analytics.AnalyticsTracker;
import app.billing.BillingSession;
import app.commands2.AppsRepo;
import app.commands2.ContactsApi;
import app.commands2.EnginesApi;
import app.commands2.RepoApi;
import app.commands2.SuggestSource;
import app.data.AlarmsRepo;
import app.data.CallsRepo;
import app.data.FavoritesRepo;
import app.data.HistoryRepo;
import app.data.MessagesRepo;
import app.data.NotesRepo;
import app.data.RemindersRepo;
import app.data.SettingsRepo;
import app.data.ShortcutsRepo;
import app.data.TimersRepo;
import app.data.TranslationsRepo;
import app.data.WeatherRepo;
import app.data.WidgetsRepo;
import app.di.MainComponent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.network.HttpClientProvider;
import app.overlay.Router;
import app.recognition.Recognizer;
import app.reflection.Reflection;
import app.review.ReviewController;
import app.settings.ThemeSource;
import app.speech.SpeechSynthesizer;
import consent2.ConsentListener;
import permissions.PermissionRequester;
import voice.commands.CommandExecutor;

/**
 * Search screen component: every getter forwards to the main component resolved from the fragment;
 * it adds only the search view model.
 */
public final class SearchComponent implements MainComponent {

    public final MainComponent delegate;
    public final SearchViewModel viewModel;

    public SearchComponent(SearchFragment searchFragment) {
        Intrinsics.checkNotNullParameter(searchFragment, "fragment");
        // Must be assigned before the view model is requested, because the SearchViewModel
        // initializer reads getSuggestSource and getContactsApi through delegate.
        this.delegate = MainComponent.Companion.from(searchFragment);
        ArrayList arrayList = new ArrayList();
        SearchFunction searchFunction = new SearchFunction(0, this);
        KClass kClass = Reflection.classOf(SearchViewModel.class);
        // Exactly one initializer is registered, keyed by the SearchViewModel class.
        arrayList.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), searchFunction));
        ViewModelInitializer[] initializers;
        // Copies the array at its full length, so the factory gets every initializer.
        InitializerViewModelFactory factory = new InitializerViewModelFactory(Arrays.copyOf(initializers = (ViewModelInitializer[]) arrayList.toArray(new ViewModelInitializer[0]), initializers.length));
        // Last step in the constructor, since the initializer reads this.delegate.
        this.viewModel = (SearchViewModel) new ViewModelProvider(searchFragment, factory).get(SearchViewModel.class);
    }

    @Override
    public final UpdateSource getUpdateSource() {
        return this.delegate.getUpdateSource();
    }

    @Override
    public final BillingSession getBillingSession() {
        return this.delegate.getBillingSession();
    }

    @Override
    public final ReviewController getReviewController() {
        return this.delegate.getReviewController();
    }

    @Override
    public final ConsentListener getConsentListener() {
        return this.delegate.getConsentListener();
    }

    @Override
    public final HistoryRepo getHistoryRepo() {
        return this.delegate.getHistoryRepo();
    }

    @Override
    public final HttpClientProvider getHttpClientProvider() {
        return this.delegate.getHttpClientProvider();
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
    public final FavoritesRepo getFavoritesRepo() {
        return this.delegate.getFavoritesRepo();
    }

    @Override
    public final NotesRepo getNotesRepo() {
        return this.delegate.getNotesRepo();
    }

    @Override
    public final ContactsApi getContactsApi() {
        return this.delegate.getContactsApi();
    }

    @Override
    public final RemindersRepo getRemindersRepo() {
        return this.delegate.getRemindersRepo();
    }

    @Override
    public final AppsRepo getAppsRepo() {
        return this.delegate.getAppsRepo();
    }

    @Override
    public final AnalyticsTracker getAnalytics() {
        return this.delegate.getAnalytics();
    }

    @Override
    public final RepoApi getRepoApi() {
        return this.delegate.getRepoApi();
    }

    @Override
    public final AlarmsRepo getAlarmsRepo() {
        return this.delegate.getAlarmsRepo();
    }

    @Override
    public final TimersRepo getTimersRepo() {
        return this.delegate.getTimersRepo();
    }

    @Override
    public final Router getRouter() {
        return this.delegate.getRouter();
    }

    @Override
    public final SpeechSynthesizer getSpeechSynthesizer() {
        return this.delegate.getSpeechSynthesizer();
    }

    @Override
    public final SuggestSource getSuggestSource() {
        return this.delegate.getSuggestSource();
    }

    /**
     * Same result as getHttpClientProvider.
     */
    @Override
    public final HttpClientProvider httpClientProvider() {
        return this.delegate.getHttpClientProvider();
    }

    @Override
    public final ShortcutsRepo getShortcutsRepo() {
        return this.delegate.getShortcutsRepo();
    }

    @Override
    public final WidgetsRepo getWidgetsRepo() {
        return this.delegate.getWidgetsRepo();
    }

    @Override
    public final MessagesRepo getMessagesRepo() {
        return this.delegate.getMessagesRepo();
    }

    @Override
    public final CallsRepo getCallsRepo() {
        return this.delegate.getCallsRepo();
    }

    @Override
    public final EnginesApi getEnginesApi() {
        return this.delegate.getEnginesApi();
    }

    @Override
    public final WeatherRepo getWeatherRepo() {
        return this.delegate.getWeatherRepo();
    }

    @Override
    public final TranslationsRepo getTranslationsRepo() {
        return this.delegate.getTranslationsRepo();
    }

    @Override
    public final SettingsRepo getSettingsRepo() {
        return this.delegate.getSettingsRepo();
    }

    @Override
    public final Recognizer getRecognizer() {
        return this.delegate.getRecognizer();
    }

    /**
     * The command executor that CommandDispatcher sends commands to.
     */
    @Override
    public final CommandExecutor getWidgetHelper() {
        return this.delegate.getWidgetHelper();
    }
}
