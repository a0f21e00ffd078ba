package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until RewardedLoadCallback resumes the continuation with the load result.
 */
internal suspend fun loadRewarded(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest,
) = suspendCoroutine<Any?> { continuation ->
    q4.a_2.a(
        context,
        adUnitId,
        adRequest,
        RewardedLoadCallback(continuation)
    )
}
