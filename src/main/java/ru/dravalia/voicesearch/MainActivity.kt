/*
 * Hosts the app's main screen and the saved-state path around it. Before super.onCreate, onCreate
 * either prunes disk-backed states left by dead processes or merges a stored state back into the
 * incoming bundle, then sets up edge-to-edge layout, adds the navigation fragment on a fresh
 * start, and hands permission, review, in-app update, billing, consent and ad flows to
 * lifecycle-bound collectors. onSaveInstanceState is the other half: an oversized bundle is
 * written to shared preferences under a per-process key, and only its id stays in the bundle. Most
 * host interfaces delegate to the app component reached through the lazily created main view
 * model. Launch and new intents both go through handleIntent, and showSearchFragment chooses how
 * to show search based on what the container currently holds.
 */
package ru.dravalia.voicesearch

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentCallbacks
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Process
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.Lifecycle

import app.workflow.base.DictationCallbacks
import app.workflow.base.DictationListener

import app.voice.prefs.PrefsKeyFinder
import app.voice.prefs.SessionConfig

import com.bumptech.glide.UiHelpers

import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.repeatOnLifecycle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import container.ContainerId
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialElevationScale

import app.nav.NavFragment
import app.nav.NavFragmentHost
import app.widget.WidgetHost

import app.adapter.SearchFragment

import kotlin.reflect.KClass

import app.settings2.SettingsHost

import app.ads.AdController
import app.ads.AdsHost
import app.ads.AppSettings
import app.ads.BannerAdSetupCoroutine
import app.ads.DefaultAppSettings
import app.ads.StartedAdLauncher
import ads.DefaultUpdateSource
import banner.BannerController

import consent2.ConsentCollectCoroutine
import consent2.ConsentListener
import consent2.ConsentLoadForcedCoroutine
import consent2.ConsentManager
import consent2.ConsentSplashCoroutine

import app.overlay.findFragmentManager
import app.overlay.isDebuggable
import app.overlay.resolveAttributeData
import app.overlay.rethrowIfDebuggable
import app.overlay.SideInsetsApplier
import app.overlay.LayoutChangeFlow
import app.overlay.UiComponentHost
import app.overlay.UiState
import app.ui.fragment.ComponentHolder

import ru.quanozo.R

import app.billing.BillingSession
import app.billing.ForwardFlowContinuation
import app.billing.PremiumBillingService
import app.billing.PremiumProduct
import app.billing.ProductDialog
import app.billing.ProductDialogLaunchCoroutine
import app.billing.promptDelay
import app.billing.ShowTrialSnackbar

import tech.dravalia.ads.banner.DefaultBannerAdLayout

import permissions.AlwaysTrueCallback
import permissions.PermissionController
import permissions.PermissionRequester
import permissions.PermissionStateHost
import permissions.showPermsOnResume

import app.di.CommandSource
import app.di.MainActivityLambda
import app.di.MainActivityLazy
import app.di.MainViewModel
import app.di.RecognizedTextTask
import app.di.WidgetCommandTask

import app.review.DispatchTask
import app.review.LifecycleReviewTask
import app.review.ReviewSource
import app.update.UpdateChecker
import app.update.UpdateHelper
import app.update.UpdateHelperProvider
import app.update.delayedActivityJob
import app.update.delayedDialogJob
import app.update.fetchRetryJob
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.ktx.AppUpdateResult
import functions.Transformer
import rate.RateDialog
import rate.RateHost
import rate.RatePrefs

import app.commands2.Settings

import app.search.CommandResult

import app.velrotra.FragmentSpec
import app.velrotra.VelroTraHost


class MainActivity : AppCompatActivity(R.layout.activity_main), NavFragmentHost, WidgetHost, DictationListener, DictationCallbacks,
    AdsHost, PremiumProduct, ProductDialog.Host, PermissionStateHost, UiComponentHost, ComponentHolder, UpdateHelperProvider, RateHost,
    SettingsHost, VelroTraHost, ComponentCallbacks {

    /**
     * Container view id shared by the initial NavFragment add and every search transaction, so all
     * of them fill the same slot.
     */
    val mainContainer = ContainerId(R.id.mainContainer)
    /**
     * Both view models are built lazily by MainActivityLazy with selector 0 or 1. getViewModel and
     * getSpec cast the stored value on each call, so a value of another type throws
     * ClassCastException at first use.
     */
    val mainViewModel: Lazy<Any?> = lazy(MainActivityLazy(this, 0))
    val navViewModel: Lazy<Any?> = lazy(MainActivityLazy(this, 1))

    /**
     * Every app-component getter below goes through this cast, so they all share the one view
     * model held by this activity instance.
     */
    fun getViewModel(): MainViewModel = mainViewModel.value as MainViewModel

    fun getContainerId(): Int = mainContainer.id

    /**
     * Reads uiState's current value at call time; the snackbars in this class are shown against
     * that snapshot.
     */
    override fun getUiState(): UiState = getViewModel().uiState.value

    override fun runAction(action: CommandResult) { }

    override fun getAppSettings(): AppSettings = getViewModel().appComponent.getAppSettings()

    override fun getAdController(): AdController = getViewModel().appComponent.getAdController()

    fun getSettingsState(): Settings = getViewModel().appComponent.getSettingsState()

    fun getConsentListener(): ConsentListener = getViewModel().appComponent.getConsentListener()

    override fun getPermissionRequester(): PermissionRequester = getViewModel().appComponent.getPermissionRequester()

    fun getReviewSource(): ReviewSource = getViewModel().appComponent.getReviewSource()

    /**
     * Rate preferences are the same object that getReviewSource returns, so the rate dialog and
     * the review task work on one instance.
     */
    override fun getRatePrefs(): RatePrefs = getReviewSource()

    /** Checks for an app update while started; asks at most every 7 days (UpdateHelper.nextAskTime). */
    private val updateHelper by lazy {
        UpdateHelper(this, lifecycle, getSharedPreferences("tech.dravalia.common.update", MODE_PRIVATE))
    }

    /**
     * First access, here or in onCreate's update wiring, creates the helper together with its
     * preferences file.
     */
    override fun getUpdateHelper(): UpdateChecker = updateHelper

    /**
     * getOffer and getController return the same billing object from the app component under two
     * interfaces.
     */
    override fun getOffer(): PremiumBillingService = getViewModel().appComponent.getBilling()

    override fun getController(): BillingSession = getViewModel().appComponent.getBilling()

    /** An offer row of the product dialog: the in-app purchase flow. */
    override fun onInAppPurchase(productId: String) = getOffer().cancelPurchase(productId)

    /** An offer row of the product dialog: the subscription purchase flow. */
    override fun onSubscription(productId: String, offerToken: String) = getOffer().recordPurchase(productId, offerToken)

    /**
     * The navigation spec is the second lazily built view model (selector 1), cast on each call.
     */
    override fun getSpec(): FragmentSpec = navViewModel.value as FragmentSpec

    override fun getRecSettings(): rules.RecHelper = getViewModel().appComponent.getRecHelper()

    override fun onDictationStart() { }

    override fun onRecognized(recText: String) {
        // Wraps the text in a RecognizedTextTask and hands it, with this activity, to
        // UiHelpers.launchWhenStarted instead of acting on it inline.
        UiHelpers.launchWhenStarted(this, RecognizedTextTask(this, recText))
    }

    override fun onDictationStop() { }

    /**
     * Order matters: the bundle is rewritten before super.onCreate so that fragments and the
     * saved-state registry restore from the merged content, while window setup and all collectors
     * come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // In debuggable builds, throws IllegalStateException if the registry already reports
        // restored before super.onCreate has run.
        if (isDebuggable() && savedStateRegistry.isRestored) {
            error("Call fixMemoryLeakOnExit() before super.onCreate()")
        }

        // Avoids leaking the activity when the task root exits on Android 10
        if (Build.VERSION.SDK_INT == 29 && isTaskRoot) {
            // Registered with this activity as the lifecycle owner, so the callback is dropped
            // when the activity is destroyed. It is added only for the task root on API 29.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishAfterTransition()
                }
            })
        }

        // The delegate supplies the preferences store, the session id and the requestCode value
        // that onSaveInstanceState uses as its byte threshold.
        val stateDelegate = getViewModel().savedStateDelegate.value
        // On a fresh start no stored state is waiting to be restored, so this is where entries
        // left by dead processes are removed.
        if (savedInstanceState == null) {
            // Drop oversized states stored by processes that are no longer running
            val activityManager = checkNotNull(
                ContextCompat.getSystemService(stateDelegate.activity, ActivityManager::class.java)
            )
            // runningAppProcesses may be null, so the current pid is always added. Example: live
            // pids {1200, 1345} keep keys starting with ...state[pid1200]: and ...state[pid1345]:,
            // and every other state key is removed.
            val pids = (activityManager.runningAppProcesses ?: emptyList()).map { it.pid }.toSet() + Process.myPid()
            val storage = (stateDelegate.store.value as PrefsKeyFinder)
            val alivePrefixes = pids.map { "tech.dravalia.common.state.SavedStateDelegate.state[pid$it]:" }
            val prefs = storage.prefs
            // Only keys under the state prefix are considered, so other preferences in the same
            // file are left alone.
            val stateKeys = prefs.all.keys.filterNotNull()
                .filter { it.startsWith("tech.dravalia.common.state.SavedStateDelegate.state") }
            val editor = prefs.edit()
            for (key in stateKeys) {
                if (alivePrefixes.none { key.startsWith(it) }) {
                    editor.remove(key)
                }
            }
            // apply() writes asynchronously; the rest of onCreate does not wait for the removals.
            editor.apply()
        } else {
            // Present only when onSaveInstanceState moved the bundle to disk. A normal bundle
            // carries no id and reaches super.onCreate unchanged.
            val savedStateId = savedInstanceState.getString("tech.dravalia.common.state.SavedStateDelegate.savedStateId")
            if (savedStateId != null) {
                val storage = (stateDelegate.store.value as PrefsKeyFinder)
                // Searches by the id alone rather than rebuilding the full key, because the pid
                // part of the key was written by the saving process.
                val key = storage.findKeyContaining(savedStateId)
                val encoded = if (key != null) storage.prefs.getString(key, null) else null
                // If the key or the string is missing, bytes stays null and nothing is merged.
                // Flag 0 matches the encoding in onSaveInstanceState.
                val bytes = if (encoded != null) Base64.decode(encoded, 0) else null

                // The entry is removed once it has been read, so a later recreation without a new
                // save does not merge it again.
                val cleanupStorage = (stateDelegate.store.value as PrefsKeyFinder)
                val cleanupKey = cleanupStorage.findKeyContaining(savedStateId)
                if (cleanupKey != null) {
                    val editor = cleanupStorage.prefs.edit()
                    editor.remove(cleanupKey)
                    editor.apply()
                }

                val restored = if (bytes != null) {
                    // Reverses onSaveInstanceState. The raw bytes are unmarshalled, the position
                    // is rewound to 0 before reading, the bundle is read with the SessionConfig
                    // class loader, and the parcel is recycled.
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    val bundle = parcel.readBundle(SessionConfig::class.java.classLoader)
                    parcel.recycle()
                    bundle
                } else {
                    null
                }
                if (restored != null) {
                    // After the clear in onSaveInstanceState, the incoming bundle holds only the
                    // id, so this merge gives super.onCreate the full original state.
                    savedInstanceState.putAll(restored)
                }
            }
        }

        // Must follow the merge above. The debug check just below throws if the registry has not
        // been restored by this point.
        super.onCreate(savedInstanceState)

        if (isDebuggable()) {
            if (!savedStateRegistry.isRestored) {
                error("Call setupEdgeToEdge() after super.onCreate()")
            }
            // A statusBarColor of 0 is fully transparent; in a debuggable build, any other value
            // throws.
            if (window.statusBarColor != 0) {
                error("Make status bar transparent in xml to avoid color flickering")
            }
            // Tests the adjustResize bit of softInputMode; in a debuggable build, a missing bit
            // throws.
            if ((window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) == 0) {
                error("Add adjustResize to softInputMode or disable requireAdjustResize")
            }
        }

        val sdk = Build.VERSION.SDK_INT
        // Content draws behind the system bars, so the insets are applied by hand: on the content
        // root and by the banner handlers below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Transparent system bars with icons matching the night mode, newest strategy the device
        // supports (androidx.activity's edge-to-edge setup).
        enableEdgeToEdge()

        // Let the content extend into the display cutout area
        if (sdk >= 30) {
            // API 30 and above use ALWAYS and API 28–29 use SHORT_EDGES. Older versions keep the
            // default, since this attribute was added in API 28.
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        } else if (sdk >= 28) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        UiHelpers.onInsets(findViewById<View>(android.R.id.content), SideInsetsApplier(2))

        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragments and the launch intent has already been handled, so neither is repeated.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(mainContainer.id, NavFragment())
            // commitNow adds the NavFragment synchronously, so findFragmentById in
            // showSearchFragment can see it right away.
            transaction.commitNow()
            // The launch intent is handed to launchWhenStarted; later intents come in through
            // onNewIntent.
            UiHelpers.launchWhenStarted(this) { handleIntent(intent) }
        }

        // receiveAsFlow hands each channel element to only one collector, so each permission
        // result is consumed once.
        UiHelpers.collectWhenStarted(
            (getPermissionRequester() as PermissionController).resultChannel.receiveAsFlow(),
            this,
            showPermsOnResume(this, AlwaysTrueCallback.INSTANCE)
        )

        val reviewSource = getReviewSource()
        // Review actions are collected with Lifecycle.State.RESUMED as the threshold, the same as
        // the fallback events below.
        UiHelpers.collectWhenAtLeast(reviewSource.activityActions.receiveAsFlow(), this, Lifecycle.State.RESUMED, DispatchTask(this))
        // In-app review unavailable: the rate dialog, whose Rate button opens the store page.
        UiHelpers.collectWhenAtLeast(getReviewSource().fallbackEvents.receiveAsFlow(), this, Lifecycle.State.RESUMED) {
            RateDialog().show(supportFragmentManager, null)
        }
        // The review task posts into the two channels above. The first start only stores the start
        // delay, so a start never asks; a later start asks once it is due, then every end delay.
        lifecycleScope.launch { LifecycleReviewTask(lifecycle, reviewSource, 3 * 86_400_000L, 30 * 86_400_000L).run() }

        // In-app update: the flexible-update ask (m1_2 kind 18), the "ready to install" snackbar
        // and the install error alert, whose Install retries.
        val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}
        // Install builds a Downloaded result from the helper's contextHolder, cast to
        // AppUpdateManager, and launches fetchRetryJob. The trailing Unit gives the lambda a Unit
        // result for the two jobs below.
        val install = { lifecycleScope.launch { fetchRetryJob(AppUpdateResult.Downloaded(updateHelper.contextHolder.value as com.google.android.play.core.appupdate.AppUpdateManager), updateHelper) {} }; Unit }
        // Each ask is a Transformer applied to the launcher above. registerForActivityResult has
        // to be called before the activity is started, which is why it is registered here in
        // onCreate.
        UiHelpers.collectWhenStarted(updateHelper.askChannel.receiveAsFlow(), this) { (it as Transformer).transform(updateLauncher) }
        // Check events and result events both lead to the same install action: one through
        // delayedActivityJob, the other through delayedDialogJob.
        UiHelpers.collectWhenStarted(updateHelper.checkChannel.receiveAsFlow(), this) { delayedActivityJob(this, install) }
        UiHelpers.collectWhenStarted(updateHelper.resultChannel.receiveAsFlow(), this) { delayedDialogJob(this, install) }

        // The unchecked cast is not checked at runtime because of erasure. Elements must really be
        // suspend functions taking an Activity when ForwardFlowContinuation uses them.
        @Suppress("UNCHECKED_CAST")
        UiHelpers.collectWhenAtLeast(getOffer().getPurchases() as Flow<suspend (android.app.Activity) -> Any?>, this, Lifecycle.State.RESUMED, ForwardFlowContinuation(this))
        // Every purchase-flow emission runs promptDelay; the emitted value itself is not used.
        UiHelpers.collectWhenStarted(getOffer().getPurchaseFlow(), this) { promptDelay() }
        @Suppress("UNCHECKED_CAST")
        UiHelpers.collectWhenAtLeast(getOffer().getProducts() as Flow<app.billing.SubscriptionBase>, this, Lifecycle.State.RESUMED, ProductDialogLaunchCoroutine(this))
        @Suppress("UNCHECKED_CAST")
        UiHelpers.collectWhenStarted(getOffer().getStatus2() as Flow<String>, this, ShowTrialSnackbar(this, 10000, null) as suspend (String) -> Any?)

        // Passed to StartedAdLauncher at the end of onCreate.
        val appOpenDelay = 1000
        // Read once here. The interstitial preload below is set up only if a unit id existed when
        // the activity was created.
        val hasInterstitialUnit = (getAppSettings() as DefaultAppSettings).interstitialUnitId != null

        val consentManager = getConsentListener() as ConsentManager
        // The splash coroutine and the collectors below share one ConsentManager, obtained by
        // casting the consent listener.
        lifecycleScope.launch(block = ConsentSplashCoroutine(this, consentManager))
        // A forced consent-form load failed.
        UiHelpers.collectWhenStarted(consentManager.loadSemaphore.receiveAsFlow(), this) {
            // The snackbar's text is set through the builder lambda, against the current uiState
            // snapshot.
            UiHelpers.showSnackbar(getUiState()) { it.setText(R.string.consent_form_load_error) }
        }
        // Show requests are handed to ConsentCollectCoroutine with this activity.
        UiHelpers.collectWhenStarted(consentManager.showSemaphore.receiveAsFlow(), this, ConsentCollectCoroutine(this))
        // A required consent loads the form once (the settings' GDPR row forces it again).
        consentManager.consentState.onEach { app.ui.fragment.ActionHandler(16, consentManager).transform(it) }.launchIn(lifecycleScope)

        // The banner starts hidden. The insets handler on its parent reads this visibility on
        // every pass.
        val bannerLayout = findViewById<DefaultBannerAdLayout>(R.id.mainBannerAd)!!
        bannerLayout.visibility = View.GONE
        val removeAdPurchased = (getAppSettings() as DefaultAppSettings).removeAdPurchased
        // Only while started, and only real changes: distinctUntilChanged sits downstream of
        // flowWithLifecycle, so a value repeated after a restart does not reach the setup
        // coroutine again.
        val removeAdFlow = removeAdPurchased.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged()
        removeAdFlow.onEach(BannerAdSetupCoroutine(bannerLayout, getString(R.string.banner_ad_unit_id))).launchIn(lifecycleScope)
        // The controller gets the same removeAdPurchased source, wrapped in DefaultUpdateSource,
        // along with the house-ad banner view.
        BannerController(lifecycleScope, this, bannerLayout.adShown, DefaultUpdateSource(removeAdPurchased), findViewById(R.id.houseAdBanner))
        // The banner takes the bottom insets (system bars, ime, cutout) as padding.
        UiHelpers.onInsetsOfType(bannerLayout, 143) { v, insets ->
            val bars = insets as Insets
            // Left, right and bottom come from the insets, and top is passed as null.
            UiHelpers.updatePaddingFromInitial(v as View, bars.left, null, bars.right, bars.bottom)
        }
        val bannerParent = bannerLayout.parent as ViewGroup
        // While the banner shows, the content above it does not get the bottom insets.
        UiHelpers.onInsets(bannerParent) { _, insets ->
            val windowInsets = insets as WindowInsetsCompat
            // Example: with the banner visible and a bottom inset of 48, every sibling gets insets
            // with the bottom reduced by 48 while the banner gets them whole. With the banner
            // gone, bottom is 0 and the siblings get the full insets.
            val bottom = if (bannerLayout.visibility == View.VISIBLE) windowInsets.getInsets(143).bottom else 0
            for (i in 0 until bannerParent.childCount) {
                val child = bannerParent.getChildAt(i)
                ViewCompat.dispatchApplyWindowInsets(child, if (child === bannerLayout) windowInsets else windowInsets.inset(0, 0, 0, bottom))
            }
            // Returning CONSUMED stops the default dispatch, so the children see only the insets
            // passed to them in the loop.
            WindowInsetsCompat.CONSUMED
        }
        // Turns the banner's layout changes into a flow, and equal consecutive values are dropped.
        val layoutChanges = callbackFlow { LayoutChangeFlow(bannerLayout, false) }.distinctUntilChanged()
        // Requesting insets again re-runs the parent handler above, which re-reads the banner's
        // visibility. This runs on the main dispatcher and only while started.
        layoutChanges.onEach { ViewCompat.requestApplyInsets(bannerParent) }
            .flowOn(Dispatchers.Main.immediate)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        if (hasInterstitialUnit) {
            if ((getAppSettings() as DefaultAppSettings).interstitialUnitId == null) {
                rethrowIfDebuggable(Exception("Provide default interstitial unit id"))
            }
            // Keeps a fullscreen ad loaded while the activity is started.
            lifecycleScope.launch {
                // repeatOnLifecycle cancels the preload block when the activity stops and starts
                // it again on each start.
                repeatOnLifecycle(Lifecycle.State.STARTED) { getAdController().preloadAd(2, 5000) }
            }
        }
        // A missing app open unit id goes to rethrowIfDebuggable, and the launcher below is still
        // started.
        if ((getAppSettings() as DefaultAppSettings).appOpenUnitId == null) {
            rethrowIfDebuggable(Exception("Provide default app open unit id"))
        }
        lifecycleScope.launch(block = StartedAdLauncher(this, appOpenDelay))
    }

    /**
     * Marshals the bundle that was just saved to measure its size; at or below the threshold it is
     * left as is. Example: with a threshold of 500000 and a 600000-byte bundle, the log shows 585
     * kb and the bundle is replaced by its id.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val stateDelegate = getViewModel().savedStateDelegate.value
        // This id is what onCreate later searches for among the preference keys.
        val stateId = stateDelegate.sessionId
        val parcel = Parcel.obtain()
        parcel.writeBundle(outState)
        val bytes = parcel.marshall()
        parcel.recycle()
        // An oversized state is moved to preferences and only its id is kept in the bundle
        if (bytes.size > stateDelegate.requestCode) {
            Log.d("SavedStateDelegate", "Bundle size is ${bytes.size / 1024} kb, saving to disk")
            // Cleared first: if storing then throws OutOfMemoryError, the bundle stays empty and
            // carries no id, so nothing is restored and only the toast is shown.
            outState.clear()
            try {
                val storage = (stateDelegate.store.value as PrefsKeyFinder)
                val pid = Process.myPid()
                val editor = storage.prefs.edit()
                // The key embeds the current pid, which is how the pruning in onCreate tells
                // entries of live processes from stale ones.
                val prefix = "tech.dravalia.common.state.SavedStateDelegate.state[pid$pid]:"
                // Base64 with flag 0, matching the decode in onCreate.
                editor.putString(prefix + stateId, Base64.encodeToString(bytes, 0))
                editor.apply()
                // The id is the only entry left. onCreate uses its presence to decide that a disk
                // restore is needed.
                outState.putString("tech.dravalia.common.state.SavedStateDelegate.savedStateId", stateId)
            } catch (e: OutOfMemoryError) {
                // The toast uses the application context rather than the activity.
                val appContext = stateDelegate.activity.applicationContext
                val message = appContext.getString(R.string.save_state_oom)
                Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents go through the same handler as the launch intent, called directly instead of
        // through launchWhenStarted.
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        // Intents relaunched from recents are ignored, so a command is not run again when the user
        // returns through history.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return

        // The first CommandSource whose action equals the intent's action wins; a null intent
        // action matches only an entry whose action is also null.
        val action = CommandSource.entries.firstOrNull { it.action == intent.action }
        if (action != null) {
            // Every command source except Search marks the app settings as initialized before its
            // task runs.
            if (action != CommandSource.Search) {
                (getAppSettings() as DefaultAppSettings).initialized = true
            }
            // The task is handed to launchWhenResumed, and the return skips the ACTION_MAIN
            // branch.
            UiHelpers.launchWhenResumed(this) { WidgetCommandTask(action, intent, this).run() }
            return
        }
        if (intent.action == Intent.ACTION_MAIN) {
            // A plain launch runs the stored main command through the view model's search; if none
            // is set, nothing happens.
            val command = getViewModel().appComponent.getMainCommandSettings().mainCommand.value
            if (command != null) {
                (getAppSettings() as DefaultAppSettings).initialized = true
                getViewModel().search().execute(command)
            }
        }
    }

    override fun requestWidgetPin(provider: KClass<*>) {
        val appWidgetManager = ContextCompat.getSystemService(this, AppWidgetManager::class.java)
        // Pinning needs API 26 and launcher support. Otherwise a snackbar built by
        // MainActivityLambda is shown.
        if (Build.VERSION.SDK_INT >= 26 && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported) {
            // With a null callback, no result of the pin request comes back to the app.
            appWidgetManager.requestPinAppWidget(ComponentName(this, provider.java), null, null)
        } else {
            @Suppress("UNCHECKED_CAST")
            UiHelpers.showSnackbar(getUiState(), MainActivityLambda(this, 0) as (com.google.android.material.snackbar.Snackbar) -> Unit)
        }
    }

    /**
     * Chooses by what the container holds. A NavFragment with a view gets an animated replace, an
     * existing SearchFragment only receives the query, and anything else clears the back stack and
     * gets a fresh SearchFragment. An empty container does nothing.
     */
    override fun showSearchFragment(baseQuery: String?) {
        val fragment = findFragmentManager().findFragmentById(getContainerId()) ?: return

        val navView = (fragment as? NavFragment)?.view
        if (navView != null) {
            val navFragment = fragment as NavFragment
            // The exit scale is set only if the nav view has been laid out; otherwise the exit
            // transition is null.
            navFragment.exitTransition = if (fragment.requireView().isLaidOut) {
                MaterialElevationScale(false)
            } else {
                null
            }
            navFragment.reenterTransition = MaterialElevationScale(true)

            val searchFragment = SearchFragment(baseQuery)
            val surfaceColor = resolveAttributeData(R.attr.colorSurface)
            val backgroundColor = resolveAttributeData(android.R.attr.colorBackground)
            val cornerShape = ShapeAppearanceModel.builder(this, R.style.Shape_Corners, 0).build()

            // The enter transform goes from the surface color and corner shape to the background
            // color. The return transform mirrors it, ending at the corner shape.
            searchFragment.sharedElementEnterTransition = MaterialContainerTransform().apply {
                startContainerColor = surfaceColor
                endContainerColor = backgroundColor
                startShapeAppearanceModel = cornerShape
            }
            searchFragment.sharedElementReturnTransition = MaterialContainerTransform().apply {
                startContainerColor = backgroundColor
                endContainerColor = surfaceColor
                endShapeAppearanceModel = cornerShape
            }

            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(mainContainer.id, searchFragment, null)
            // The nav fragment's search bar is the shared element the container transform starts
            // from. Shared-element fragment transitions need reordering allowed.
            val searchBar = UiHelpers.findFragmentView(R.id.navSearchBar, fragment)
            val transitionName = getString(R.string.trans_search_root)
            transaction.addSharedElement(searchBar, transitionName)
            transaction.setReorderingAllowed(true)
            // Kept on the back stack so that Back returns to the nav fragment with its reenter
            // scale.
            transaction.addToBackStack(null)
            transaction.commit()
        } else if (fragment is SearchFragment) {
            if (baseQuery != null) {
                // With a null query, the existing search fragment is left untouched.
                UiHelpers.sendEvent(fragment.queryChannel, baseQuery)
            }
        } else {
            // Clearing and then replacing leaves the new SearchFragment as the only back stack
            // entry.
            val fragmentManager = supportFragmentManager
            // Clears the whole back stack
            fragmentManager.popBackStackImmediate(null, 1)
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(mainContainer.id, SearchFragment(baseQuery), null)
            // Fade transition
            transaction.setTransition(4099)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }
}
