package ads

import app.ads.UpdateSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The house-ad banner's state: how often the home banner was refreshed (a random start after
 * 10) and whether the ads are removed by a purchase.
 */
class DefaultUpdateSource(@JvmField val removeAdPurchased: Flow<Boolean>) : UpdateSource {
    /**
     * Starts at 0 and is mutable, so any holder can set the count.
     */
    @JvmField
    val homeRefreshCount = MutableStateFlow(0)
}
