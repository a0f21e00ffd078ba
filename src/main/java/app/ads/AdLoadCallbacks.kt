package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** What the ad loader decides before a request is sent. */
sealed class ad_load_result {
    /**
     * The only case that carries an AdRequest, so it is the only one that lets a load go ahead.
     */
    class ad_load_success(val adRequest: AdRequest) : ad_load_result()
    object ad_load_failure : ad_load_result()
    /**
     * Chosen while a fullscreen ad is already on screen, so a second one is not requested over it.
     */
    object ad_load_rejected_due_to_fullscreen_ad_visible : ad_load_result()
}

/**
 * The message is copied from the SDK error; the full LoadAdError stays reachable through error.
 */
class AdLoadException(val error: LoadAdError) : Exception(error.message)

/** Resumes the loader with the app-open ad, or with AdLoadException on failure. */
class AppOpenLoadCallback(private val continuation: Continuation<Any?>) : AppOpenAd.AppOpenAdLoadCallback() {
    /**
     * Each callback must resume its continuation exactly once; a second resume throws
     * IllegalStateException.
     */
    override fun onAdLoaded(ad: AppOpenAd) = continuation.resume(ad)
    override fun onAdFailedToLoad(error: LoadAdError) = continuation.resumeWithException(AdLoadException(error))
}

/** Resumes the loader with the interstitial ad, or with AdLoadException on failure. */
class InterstitialLoadCallback(private val continuation: Continuation<Any?>) :
    com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) = continuation.resume(ad)
    override fun onAdFailedToLoad(error: LoadAdError) = continuation.resumeWithException(AdLoadException(error))
}

/** Clears the visible flag when the ad closes or fails to show; a close also starts the cooldown. */
internal class FullscreenCloseCallback(private val manager: FullscreenAdManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // The close time is stored before the flag clears, so anything reacting to visible=false
        // already sees the new close time.
        manager.lastFullscreenCloseTimeMs.set(System.currentTimeMillis())
        manager.fullscreenAdVisible.value = false
    }

    /**
     * A failed show records no close time, so it starts no cooldown.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        manager.fullscreenAdVisible.value = false
    }
}
