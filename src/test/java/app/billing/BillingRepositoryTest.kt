/*
 * Checks BillingRepository when no billing service can be reached: a purchase attempt emits one
 * failure on purchaseFlow and leaves status as a failure result. It also checks
 * BillingPeriod.parse on ISO-8601 period strings.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {
    @Test
    fun unavailableBillingReportsFailureAndUnpaidState() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val repository = BillingRepository(activity, activity, "", false)
        val failures = mutableListOf<Unit>()
        // The collector starts before recordPurchase, so the failure emission is not missed.
        activity.lifecycleScope.launch { repository.purchaseFlow.collect { failures += it } }
        repository.recordPurchase("premium", "offer-token")
        // Twenty seconds of main-looper time let the repository's delayed work run out before the
        // results are read.
        repeat(20) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        assertEquals(1, failures.size)
        assertTrue(repository.status.value!!.isFailure)
    }

    @Test
    fun parsesBillingPeriods() {
        // The fields read as years, months, weeks and days: "P1M" gives one month, and "P1Y2W3D"
        // gives one year, two weeks and three days.
        assertEquals(BillingPeriod(0, 1, 0, 0), BillingPeriod.parse("P1M"))
        assertEquals(BillingPeriod(1, 0, 2, 3), BillingPeriod.parse("P1Y2W3D"))
    }
}
