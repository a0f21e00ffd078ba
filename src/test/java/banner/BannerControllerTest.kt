/*
 * Inflates the house-ad banner layout and hands it to BannerController. The controller also gets
 * two flows: whether a network ad is shown, and whether ads are removed, wrapped in
 * DefaultUpdateSource. The banner must be visible with the house-ad title only while both flows
 * are false, and hidden when either one is true. The main looper is idled after each change so the
 * collectors on lifecycleScope run.
 */
package banner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import ads.DefaultUpdateSource
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
class BannerControllerTest {
    @Test
    fun houseAdShownWhileNoNetworkAdAndAdsNotRemoved() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val root = activity.layoutInflater.inflate(R.layout.house_ad_banner, null) as ViewGroup
        val admobAdShown = MutableStateFlow(false)
        val removed = MutableStateFlow(false)
        // Constructing the controller is enough to start it; the test keeps no reference to it.
        BannerController(activity.lifecycleScope, activity, admobAdShown, DefaultUpdateSource(removed), root)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, root.visibility)
        // With no network ad and ads not removed, the house-ad title text is filled in.
        assertEquals(activity.getString(R.string.ad_vocup_title), root.findViewById<TextView>(R.id.bannerLayoutHomeTitle).text.toString())
        admobAdShown.value = true
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, root.visibility)
        // The network ad is gone again but ads are removed: the banner must stay hidden.
        admobAdShown.value = false
        removed.value = true
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, root.visibility)
    }
}
