/*
 * Holds at most one loaded fullscreen ad along with its load time. preloadAd fills that cache
 * through adLoader and adRequester with retries. showAd displays the ad only if nothing is
 * visible, no ad removal is reported, the cache has not expired and the close cooldown has passed,
 * and then empties the cache. Both use tryLock on the shared mutex, so a call that arrives while
 * it is held returns at once instead of waiting.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicLong

class FullscreenAdManager(
    private val cooldownHours: Int,
    internal val fullscreenAdVisible: MutableStateFlow<Boolean>,
    private val mutex: Mutex,
    internal val lastFullscreenCloseTimeMs: AtomicLong,
    private val removeAdPurchased: Flow<Boolean>,
    private val adLoader: suspend () -> ad_load_result,
    private val adRequester: suspend (AdRequest) -> Any?
) {

    private var cachedAd: Pair<Any, Long>? = null

    /**
     * The cache lifetime is cooldownHours in milliseconds, so 4 hours gives 14,400,000 ms; with 0
     * hours nothing counts as fresh.
     */
    private fun isCacheFresh(): Boolean {
        val ad = cachedAd ?: return false
        val timestamp = ad.second
        val ttl = cooldownHours * 60L * 60 * 1000
        return System.currentTimeMillis() - timestamp < ttl
    }

    suspend fun preloadAd(
        maxAttempts: Int,
        delayBetweenAttemptsMs: Int
    ): Unit? {
        // The mutex prevents concurrent loads and show operations.
        // If another operation is in progress, skip loading the ad.
        if (!mutex.tryLock()) {
            // Null tells the caller the lock was busy; Unit means the call ran, even if no ad was
            // loaded.
            return null
        }
        try {
            // If the cache is already fresh, skip loading an ad.
            if (isCacheFresh()) {
                return Unit
            }

            val ad = loadWithRetry(
                maxAttempts = maxAttempts,
                delayBetweenAttemptsMs
            )
            if (ad != null) {
                synchronized(mutex) {
                    cachedAd = Pair(ad, System.currentTimeMillis())
                }
            }
        } finally {
            mutex.unlock()
        }
        return Unit
    }

    suspend private fun loadWithRetry(
        maxAttempts: Int,
        delayBetweenAttemptsMs: Int,
    ): Any? {
        // The wait comes before every attempt except the first, so 2 attempts 5000 ms apart wait
        // once; a maxAttempts below 1 loads nothing.
        for (attempt in 1..maxAttempts) {
            if (attempt > 1) {
                delay(delayBetweenAttemptsMs.toLong())
            }

            when (val domainResult = adLoader()) {
                is ad_load_result.ad_load_success -> {
                    try {
                        // A null result from adRequester is returned as it is and ends the
                        // retries.
                        return adRequester(domainResult.adRequest)
                    } catch (e: AdLoadException) {
                        // A failed load moves on to the next attempt.
                    }
                }
                ad_load_result.ad_load_failure -> {
                }
                // A visible fullscreen ad ends the retries at once instead of trying again.
                ad_load_result.ad_load_rejected_due_to_fullscreen_ad_visible -> {
                    return null
                }
            }
        }
        return null
    }

    suspend fun showAd(
        activity: Activity,
        fullscreenAdCooldownMs: Int
    ): Boolean {
        if (!mutex.tryLock()) {
            return false
        }
        try {
            // If an ad is already visible, don't attempt to show another one.
            if (fullscreenAdVisible.value) {
                return false
            }
            // Show only if the purchase state reports no ad removal within the timeout.
            if (withTimeoutOrNull(500) { removeAdPurchased.first() } != false) {
                return false
            }
            synchronized(mutex) {
                if (!isCacheFresh()) {
                    cachedAd = null
                }
                val ad = cachedAd?.first
                val isCacheFresh = ad != null &&
                    System.currentTimeMillis() - lastFullscreenCloseTimeMs.get() >= fullscreenAdCooldownMs
                if (ad != null && isCacheFresh) {
                    val callback = FullscreenCloseCallback(this)
                    // This is set before show so that a later showAd call sees an ad as visible.
                    fullscreenAdVisible.value = true
                    when (ad) {
                        is InterstitialAd -> {
                            ad.setFullScreenContentCallback(callback)
                            ad.show(activity)
                        }
                        is AppOpenAd -> {
                            ad.setFullScreenContentCallback(callback)
                            ad.show(activity)
                        }
                        else -> throw IllegalStateException("Illegal ad format: $ad")
                    }
                    // Clearing the cache means each loaded ad is shown once; the next show needs a
                    // new preload.
                    cachedAd = null
                    return true
                } else {
                    return false
                }
            }
        } finally {
            // The lock is released on every path, including the throw for an unknown ad type.
            mutex.unlock()
        }
    }
}
