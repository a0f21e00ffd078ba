package banner

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import java.time.Duration

/** From the app's start: no network ad fills and billing answers unpaid, so the house-ad banner shows. */
@RunWith(RobolectricTestRunner::class)
class HouseAdStartTest {
    @Test
    fun houseAdShowsWhereNoNetworkAdFills() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val banner = activity.findViewById<View>(R.id.houseAdBanner)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(activity.findViewById<TextView>(R.id.bannerLayoutHomeTitle).text.isNotBlank())
    }
}
