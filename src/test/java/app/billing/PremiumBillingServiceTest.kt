/*
 * Checks that PremiumBillingService over a BillingRepository that cannot reach billing reports no
 * premium: purchases2 settles on OptionState.None, and the first history value is false.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PremiumBillingServiceTest {
    @Test
    fun unavailableBillingMeansNoPremium() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val service = PremiumBillingService(activity.lifecycleScope, BillingRepository(activity, activity, "", false), setOf("remove_ads"))
        var premium: Boolean? = null
        // history's first value is cast to Boolean, so a value of any other type fails the test.
        activity.lifecycleScope.launch { premium = service.history.first() as Boolean }
        // Twenty seconds of main-looper time let the connection attempts end before both states
        // are read.
        repeat(20) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        assertEquals(OptionState.None, service.purchases2.value)
        assertEquals(false, premium)
    }
}
