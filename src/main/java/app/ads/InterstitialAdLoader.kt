package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until InterstitialLoadCallback resumes the continuation with the load result.
 */
internal suspend fun loadInterstitialAd(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest,
) = suspendCoroutine<Any?> { continuation ->
    InterstitialAd.load(context, adUnitId, adRequest, InterstitialLoadCallback(continuation))
}
