package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.ag
import com.google.android.gms.internal.ads.bf
import com.google.android.gms.internal.ads.ls
import com.google.android.gms.internal.ads.zb_2
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the load callback resumes the continuation; the result is whatever that callback
 * passes back, and null is allowed.
 */
internal suspend fun loadInterstitial(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest,
) = suspendCoroutine<Any?> { continuation ->
    val callback = InterstitialLoadCallback(continuation)
    // The checks run before any loading starts, and the main-thread check comes last.
    u2.a_2.L(context, "Context cannot be null.")
    u2.a_2.L(adUnitId, "adUnitId cannot be null.")
    u2.a_2.L(adRequest, "AdRequest cannot be null.")
    u2.a_2.G("#008 Must be called on the main UI thread.")
    bf.a(context)
    // Load on the background executor when both flags allow it.
    if (ag.d.k() as Boolean && n4.r_2.d.c.a(bf.x9) as Boolean) {
        // Loading runs on the background executor only when both flags are true; otherwise it
        // starts directly on the calling thread.
        ls.b.execute(l.g_2(context, adUnitId, adRequest, callback, 4, 0))
    } else {
        zb_2(context, adUnitId, adRequest.a, 3, callback).d()
    }
}
