package banner

import ads.DefaultUpdateSource
import app.ads.UpdateSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * Shows the first house ad, then keeps the banner visible only while no AdMob banner is shown
 * and the ads are not removed.
 */
class BannerStateCoroutine(
    private val controller: BannerController,
    private val admobAdShown: MutableStateFlow<Boolean>,
    private val adsHelper: UpdateSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first house ad is shown before visibility tracking starts.
        controller.showNextAd()
        @Suppress("UNCHECKED_CAST")
        val visibility = BannerVisibilityCoroutine(controller, null) as suspend (Boolean, Boolean) -> Unit
        // Runs until cancelled; visibility is recomputed whenever either flow emits, but only
        // after both have emitted once.
        combine(admobAdShown, (adsHelper as DefaultUpdateSource).removeAdPurchased, visibility).collect()
    }
}
