package app.ads

import kotlinx.coroutines.flow.Flow

/** The app's ad settings, as the activity sees them. */
interface AppSettings

/** Implemented by the activity that shows ads. */
interface AdsHost {
    /**
     * The activity hands out its settings and ad controller through this interface.
     */
    fun getAppSettings(): AppSettings
    fun getAdController(): AdController
}

/**
 * Ad unit ids (null when the build has none) and whether remove-ads is purchased; initialized is
 * set once the user has started a command.
 */
class DefaultAppSettings(
    val removeAdPurchased: Flow<Boolean>,
    val interstitialUnitId: String?,
    val appOpenUnitId: String?,
) : AppSettings {
    /**
     * Starts false for each instance; nothing here resets it after it is set.
     */
    var initialized = false
}
