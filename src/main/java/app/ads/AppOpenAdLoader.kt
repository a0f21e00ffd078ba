package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the load callback resumes the continuation; the result is whatever that callback
 * passes back, and null is allowed. (The SDK call is AppOpenAd.load.)
 */
internal suspend fun loadAppOpenAd(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest,
) = suspendCoroutine<Any?> { continuation ->
    AppOpenAd.load(context, adUnitId, adRequest, AppOpenLoadCallback(continuation))
}
