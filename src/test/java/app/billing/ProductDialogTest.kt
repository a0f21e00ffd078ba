/*
 * Shows a ProductDialog for a subscription with one offer, then checks the offer row's title and
 * the purchase callback. HostActivity hosts the dialog: it gives a PremiumBillingService as its
 * controller and records each purchase callback in bought, with subscriptions written as
 * "productId/offerToken".
 */
package app.billing

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
class ProductDialogTest {
    /**
     * bought keeps the callbacks in call order, so the final assertion also shows that no in-app
     * purchase was called.
     */
    class HostActivity : AppCompatActivity(), ProductDialog.Host, Controllable {
        private val billing by lazy { PremiumBillingService(lifecycleScope, BillingRepository(this, this, "premium", false), emptySet<String>()) }
        override fun getController(): BillingSession = billing
        val bought = mutableListOf<String>()
        override fun onInAppPurchase(productId: String) { bought += productId }
        override fun onSubscription(productId: String, offerToken: String) { bought += "$productId/$offerToken" }
    }

    @Test
    fun listsOffersAndBuysTheClickedOne() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The theme is set before setup creates the views, so the dialog inflates with the app's
        // theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // One offer with token "tok", priced "$1" for a one-month period, carrying a one-week
        // trial.
        val trial = SubOffer("tok", "$1", BillingPeriod(0, 1, 0, 0), arrayListOf(Trial(BillingPeriod(0, 0, 1, 0))))
        val dialog = ProductDialog().apply { product = Subscription("premium", "Premium", "No ads", arrayListOf(trial)) }
        dialog.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.productOffersList)
        // Measured and laid out by hand so the RecyclerView binds its first row.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        // The title is the price, a slash and the period written out: BillingPeriod(0, 1, 0, 0)
        // becomes "1 month".
        assertEquals("$1 / 1 month", row.findViewById<TextView>(R.id.offerTitle).text.toString())
        row.performClick()
        // Clicking the row calls onSubscription once, with the product id and the offer's token.
        assertEquals(listOf("premium/tok"), activity.bought)
    }
}
