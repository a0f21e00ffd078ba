/*
 * Hosts a PremiumBillingService in a test activity that exposes it through Controllable. The test
 * builds the unpaid status row for a premium item and checks its description. It then clicks the
 * row and expects exactly one emission on purchaseFlow, which it collects as a failure.
 */
package subscriptions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.billing.BillingRepository
import app.billing.BillingSession
import app.billing.Controllable
import app.billing.PremiumBillingService
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.quanozo.R
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SubscriptionItemsTest {
    class Host : AppCompatActivity(), Controllable {
        /**
         * lazy builds the service on first use, once the activity and its lifecycleScope exist;
         * the empty string and false are passed to BillingRepository as they stand.
         */
        val billing by lazy { PremiumBillingService(lifecycleScope, BillingRepository(this, this, "", false), emptySet<String>()) }
        override fun getController(): BillingSession = billing
    }

    @Test
    fun unpaidRowOpensTheProductOrThePlayError() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val item = SubscriptionItems.statusItem(activity, "premium", false)
        assertEquals(activity.getString(R.string.billing_status_none), item.desc)
        val failures = mutableListOf<Any?>()
        // The collector starts before the click so the emission is not missed.
        activity.lifecycleScope.launch { activity.billing.purchaseFlow.collect { failures += it } }
        item.onClick.invoke()
        // Twenty rounds of one looper-second each give the billing call up to 20 seconds of clock
        // time.
        repeat(20) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        assertEquals(1, failures.size)
    }
}
