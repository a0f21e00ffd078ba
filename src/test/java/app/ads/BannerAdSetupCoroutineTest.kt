package app.ads

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.dravalia.ads.banner.DefaultBannerAdLayout

@RunWith(RobolectricTestRunner::class)
class BannerAdSetupCoroutineTest {
    @Test
    fun bannerShownUntilRemoveAdsPurchased() = runBlocking {
        val layout = DefaultBannerAdLayout(ApplicationProvider.getApplicationContext<Application>())
        layout.visibility = View.GONE
        val setup = BannerAdSetupCoroutine(layout, "banner-unit")
        setup(false)
        assertEquals(View.VISIBLE, layout.visibility)
        assertNotNull(layout.adView)
        setup(true)
        assertEquals(View.GONE, layout.visibility)
        assertNull(layout.adView)
    }
}
