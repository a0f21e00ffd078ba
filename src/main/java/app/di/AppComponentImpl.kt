/*
 * Builds the process-wide implementation of MainComponent from the Application instance. Nearly
 * every dependency is created lazily on its first request and then kept, so a getter called twice
 * returns the same instance. Dependencies are wired by one lazy property reading another, as the
 * suggestion aggregator reads the commands, apps and contacts repositories. Only the theme source
 * is built eagerly, so the saved theme is applied as soon as the component exists. Getters that
 * need MainActivity throw here, and MainViewModel supplies them instead.
 */
package app.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdController
import app.ads.AdsInitializer
import app.ads.AppSettings
import app.ads.DefaultAppSettings
import app.ads.FullscreenAdManager
import app.ads.ad_load_result
import app.ads.loadAppOpenAd
import app.billing.BillingRepository
import app.billing.PremiumBillingService
import app.commands2.AppsRepo
import app.commands2.CommandsRepository
import app.commands2.PageRepository
import app.commands2.PredictionHelper
import app.commands2.SuggestAggregator
import app.commands2.SuggestSource
import app.commands2.SuggestsHelper
import app.contacts.ContactsHolder
import app.contacts.ContextHolder
import app.settings.ThemePreferences
import app.settings.ThemeSource
import androidx.preference.PreferenceManager
import launch.FavoriteLauncher
import rules.RecHelper
import rules.RecHelperImpl
import voice.commands.CommandExecutor
import app.commands2.Settings
import app.overlay.isDebuggable
import app.review.ReviewSource
import app.sync.SyncSource
import app.commands2.CommandStoreImpl
import app.overlay.SnackbarHost
import commands.MainCommandSettings
import com.google.android.gms.ads.AdRequest
import com.google.android.play.core.review.ReviewManagerFactory
import consent2.ConsentListener
import consent2.ConsentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import permissions.PermissionController
import permissions.PermissionRequester
import java.util.concurrent.atomic.AtomicLong

/**
 * It implements MainComponent directly so ComponentLocator can cast the application's component to
 * it outside MainActivity.
 */
class AppComponentImpl(val application: Application) : MainComponent {
    /** Scope of the whole process; app-wide stores (CommandsRepository, ...) run in it. */
    @JvmField
    val lifecycle: LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * The process lifecycle is shared by the permission controller, the consent manager and the
     * contacts holder, so they follow the app moving between foreground and background rather than
     * following any single activity.
     */
    private val processLifecycle = ProcessLifecycleOwner.get().lifecycle

    private val permissionController by lazy { PermissionController(application, processLifecycle) }

    private val billingService by lazy {
        // The product id "premium" is passed both to the billing repository and as the set of ids
        // that the service tracks.
        PremiumBillingService(lifecycle, BillingRepository(application, ProcessLifecycleOwner.get(), "premium", true), setOf("premium"))
    }

    /** Whether the remove-ads (premium) purchase is active. */
    private val removeAdPurchased: Flow<Boolean> by lazy { billingService.getHistory() as Flow<Boolean> }

    // Google's public AdMob test units: no real ads are served to this build.
    private val appSettings by lazy {
        DefaultAppSettings(removeAdPurchased, "ca-app-pub-3940256099942544/1033173712", "ca-app-pub-3940256099942544/9257395921")
    }

    private val fullscreenAds by lazy {
        val visible = MutableStateFlow(false)
        // The first lambda decides whether a load may start: it refuses while the visible flag is
        // set and otherwise builds a fresh AdRequest. The second lambda initializes the ads SDK
        // before loading the app-open ad, and it throws if the settings hold no app-open unit id.
        val manager = FullscreenAdManager(4, visible, Mutex(), AtomicLong(0L), removeAdPurchased, {
            if (visible.value) ad_load_result.ad_load_rejected_due_to_fullscreen_ad_visible
            else ad_load_result.ad_load_success(AdRequest.Builder().build())
        }, { request -> AdsInitializer.initialize(application); loadAppOpenAd(application, appSettings.appOpenUnitId!!, request) })
        AdController(lifecycle, manager, 30_000)
    }

    private val consentManager by lazy { ConsentManager(application, removeAdPurchased, processLifecycle, application.isDebuggable()) }

    private val reviews by lazy {
        ReviewSource(
            application.getSharedPreferences("tech.dravalia.common.review", Context.MODE_PRIVATE),
            ReviewManagerFactory.create(application), true, "review"
        )
    }

    private val commandsRepository by lazy { CommandsRepository(application, lifecycle) }

    private val commandSettings by lazy {
        // Reading commandSettings also creates commandsRepository, because it needs the
        // repository's action id map.
        MainCommandSettings(PreferenceManager.getDefaultSharedPreferences(application), commandsRepository.getActionIdMap(), lifecycle)
    }

    /** The "Save history" switch and the main command, as the settings screen edits them. */
    private val settings by lazy { CommandStoreImpl(application, lifecycle, commandSettings.mainCommand) }

    private val clearHistorySource by lazy { SyncSource(commandsRepository, lifecycle) }

    /**
     * Tied to the process lifecycle, so contacts load only while the app is at least started and
     * stop updating in the background.
     */
    private val contacts by lazy { ContactsHolder(processLifecycle, ContextHolder(application), permissionController) }

    /**
     * One PageRepository instance serves both the tabs and the suggestion aggregator, so they
     * share its name and photo caches.
     */
    private val pageRepository by lazy { PageRepository(contacts, lifecycle) }

    private val installedApps by lazy { AppsRepo(application) }

    private val suggestSource by lazy {
        // The aggregator and its helper get the same repository instances, so one update to the
        // contacts or commands reaches both.
        SuggestAggregator(commandsRepository, installedApps, pageRepository, PredictionHelper(application), SuggestsHelper(commandsRepository, pageRepository, installedApps))
    }

    /** Created with the component: its constructor applies the saved theme. */
    private val themeSource: ThemeSource = ThemePreferences(PreferenceManager.getDefaultSharedPreferences(application))

    private val recHelper by lazy { RecHelperImpl(application) }

    override fun getPermissionRequester(): PermissionRequester = permissionController

    override fun getAppSettings(): AppSettings = appSettings

    override fun getAdController(): AdController = fullscreenAds

    override fun getConsentListener(): ConsentListener = consentManager

    override fun getReviewSource(): ReviewSource = reviews

    override fun getBilling(): PremiumBillingService = billingService

    override fun getCommandStore(): CommandsRepository = commandsRepository

    override fun getMainCommandSettings(): MainCommandSettings = commandSettings

    override fun getSettingsState(): Settings = settings

    override fun getSuggestSource(): SuggestSource = suggestSource

    override fun getContactsApi(): ContactsHolder = contacts

    override fun getContactsRepo(): PageRepository = pageRepository

    override fun getAppsRepo(): AppsRepo = installedApps

    override fun getThemeSource(): ThemeSource = themeSource

    override fun getRecHelper(): RecHelper = recHelper

    /** Commands run in MainActivity: its MainViewModel (MainComponent.locator) gives these. */
    override fun getLauncher(): FavoriteLauncher = error("No MainActivity")

    /**
     * error() throws IllegalStateException, so calling these through this class fails; they work
     * only through MainViewModel, which overrides them.
     */
    override fun getWidgetHelper(): CommandExecutor = error("No MainActivity")

    override fun getRouter(): SnackbarHost = error("No MainActivity")

    override fun getSyncSource(): SyncSource = clearHistorySource
}
