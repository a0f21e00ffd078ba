/*
 * Checks that BannerAdSetupCoroutine, when called with false, shows the DefaultBannerAdLayout with
 * an ad view, and when called with true, hides it and drops the ad view. Each call is launched on
 * MainScope, and the main looper is idled so the setup finishes before the layout is checked.
 */
package app.ads

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.dravalia.ads.banner.DefaultBannerAdLayout

@RunWith(RobolectricTestRunner::class)
class BannerAdSetupCoroutineTest {
    @Test
    fun bannerShownUntilRemoveAdsPurchased() {
        val layout = DefaultBannerAdLayout(ApplicationProvider.getApplicationContext<Application>())
        // Because the layout starts hidden, the visible state can only come from the false call.
        layout.visibility = View.GONE
        val setup = BannerAdSetupCoroutine(layout, "banner-unit")
        // The ads SDK initializes on the main thread, so the setup runs there.
        MainScope().launch { setup(false) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, layout.visibility)
        assertNotNull(layout.adView)
        // The same setup object is called again, so the second call has to undo the ad view made
        // by the first.
        MainScope().launch { setup(true) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, layout.visibility)
        assertNull(layout.adView)
    }
}
