/*
 * Starts MainActivity with ACTION_MAIN and advances 20 seconds of main-looper time so the ads and
 * billing start-up work can run. It checks that the ads SDK status goes from null to set and that
 * the banner container's first child is an AdView. A second activity start must leave the very
 * same status object in place. Finally, the house-ad banner must be visible with a non-blank
 * title.
 */
package banner

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import java.time.Duration

/**
 * From the app's start: the ads SDK is initialized once per process before the banner loads; no network ad fills and
 * billing answers unpaid, so the house-ad banner shows.
 */
@RunWith(RobolectricTestRunner::class)
class HouseAdStartTest {
    @Test
    fun houseAdShowsWhereNoNetworkAdFills() {
        // A null status before any activity means the SDK has not been initialized in this process
        // yet.
        assertNull(MobileAds.getInitializationStatus())
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val status = MobileAds.getInitializationStatus()
        assertNotNull(status)
        // The network ad view is placed in the container even though no ad fills it.
        assertTrue(activity.findViewById<ViewGroup>(R.id.mainBannerAd).getChildAt(0) is AdView)
        // A second MainActivity in the same process: assertSame then shows the status object was
        // not replaced by a repeat initialization.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertSame(status, MobileAds.getInitializationStatus())
        val banner = activity.findViewById<View>(R.id.houseAdBanner)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(activity.findViewById<TextView>(R.id.bannerLayoutHomeTitle).text.isNotBlank())
    }
}
