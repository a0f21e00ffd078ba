/*
 * Checks that FullscreenAdManager, when every interstitial load is answered with no ad, still
 * finishes preloading and then has nothing to show.
 */
package app.ads

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdRequest
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullscreenAdManagerTest {
    @Test
    fun noFillLeavesNothingToShow() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        var requests = 0
        // The last lambda counts each load request before handing its callback to
        // loadInterstitialAd; that counter is what the test reads.
        val manager = FullscreenAdManager(
            2, MutableStateFlow(false), Mutex(), AtomicLong(0), flowOf(false),
            { ad_load_result.ad_load_success(AdRequest.Builder().build()) },
            { requests++; loadInterstitialAd(context, "interstitial-unit", it) },
        )
        // preloadAd returns instead of waiting forever, and the counter shows that these arguments
        // led to two load requests.
        assertEquals(Unit, manager.preloadAd(2, 10))
        assertEquals(2, requests)
        // With no loaded ad, showAd on a live activity returns false.
        assertFalse(manager.showAd(Robolectric.buildActivity(Activity::class.java).setup().get(), 0))
    }
}
