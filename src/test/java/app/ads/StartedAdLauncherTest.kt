package app.ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Checks that StartedAdLauncher, launched in a started activity's lifecycleScope with a 1000 ms
 * delay, preloads app-open ads through the host's AdController. Host implements AdsHost: its
 * settings name the app-open unit, and its controller wraps a FullscreenAdManager whose loader
 * counts each request before calling loadAppOpenAd.
 */
@RunWith(RobolectricTestRunner::class)
class StartedAdLauncherTest {
    class Host : ComponentActivity(), AdsHost {
        var requests = 0
        /**
         * Lazy, so lifecycleScope and the activity are used only after the activity exists.
         */
        val controller by lazy {
            AdController(lifecycleScope, FullscreenAdManager(
                1, MutableStateFlow(false), Mutex(), AtomicLong(0), flowOf(false),
                { ad_load_result.ad_load_success(AdRequest.Builder().build()) },
                { requests++; loadAppOpenAd(this, "app-open-unit", it) },
            ), 0)
        }
        override fun getAppSettings(): AppSettings = DefaultAppSettings(flowOf(false), null, "app-open-unit")
        override fun getAdController() = controller
    }

    @Test
    fun startedActivityPreloadsAppOpenAdAfterDelay() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // StartedAdLauncher itself is passed as the coroutine's body.
        activity.lifecycleScope.launch(block = StartedAdLauncher(activity, 1000))
        // Ten one-second steps of the main looper's clock carry time past the 1000 ms delay and
        // leave room for a retry after a "no fill" answer.
        repeat(10) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        // Two preload attempts, both answered "no fill".
        assertEquals(2, activity.requests)
    }
}
