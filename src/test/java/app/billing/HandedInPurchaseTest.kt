/*
 * Checks that a premium purchase signed with a key other than the app's does not unlock premium.
 * PaidClient is a BillingClient that reports itself connected and answers each purchase query with
 * its one purchase. It is set into the running app's BillingRepository by reflection after
 * startup. Taking the activity to stopped and back makes the app query purchases again through
 * that client. The repository then holds the purchase, while the offer stays off OptionState.Sub
 * and the house ad banner stays visible.
 */
package app.billing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.startup.InitializationProvider
import com.android.billingclient.api.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import java.security.KeyPairGenerator
import java.security.Signature
import java.time.Duration

/** A Play client that is connected and holds one purchase (the test's own hand-in). */
class PaidClient(val purchase: Purchase) : BillingClient() {
    /**
     * A single OK result is shared by every call that reports success.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    /**
     * Setup finishes at once on the calling thread, so the repository sees a connected client
     * without waiting.
     */
    override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
    /**
     * Both query overloads answer OK with the single purchase, whatever product type is asked for.
     */
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, listOf(purchase))
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, listOf(purchase))
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun isReady() = true
    override fun endConnection() {}
    override fun isFeatureSupported(f: String) = ok
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams) = ok
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
    /**
     * Acknowledgement is answered OK, while the empty-bodied async calls below do not call their
     * listeners, so no product details or history come back.
     */
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = l.onAcknowledgePurchaseResponse(ok)
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {}
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) {}
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) {}
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) {}
    @Deprecated("") override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) {}
}

/**
 * The purchase check stays in force: a premium purchase the test hands in through a connected Play client, signed
 * with a key that is not the app's, is queried but leaves the app unpaid and the house ad shown.
 */
@RunWith(RobolectricTestRunner::class)
class HandedInPurchaseTest {
    @Test
    fun purchaseNotSignedWithTheAppsKeyLeavesTheAppUnpaid() {
        // Robolectric creates no manifest providers: the startup provider starts the process lifecycle, whose ON_START re-queries.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.quanozo.androidx-startup")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        val looper = shadowOf(Looper.getMainLooper())
        // Ten seconds of looper time let the first start's billing work settle before the client
        // is swapped.
        repeat(10) { looper.idleFor(Duration.ofSeconds(1)) }

        // The signature is made over the exact JSON bytes with a freshly generated key pair, so
        // the key is what differs from a purchase signed with the app's key.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        // The JSON names the app's package and the premium product, which puts the outcome on the
        // signature check.
        val json = """{"orderId":"o","packageName":"ru.quanozo","productId":"premium","purchaseTime":1,"purchaseState":0,"purchaseToken":"t","acknowledged":true}"""
        val signature = Signature.getInstance("SHA1withRSA").run { initSign(keys.private); update(json.toByteArray()); sign() }
        val client = PaidClient(Purchase(json, Base64.encodeToString(signature, Base64.NO_WRAP)))
        val repository = activity.getOffer().repository as BillingRepository
        // The private billingClient field is replaced by reflection, and the repository then talks
        // to PaidClient.
        BillingRepository::class.java.getDeclaredField("billingClient").run { isAccessible = true; set(repository, client) }
        // Pausing and stopping, then starting and resuming, sends the app to the background and
        // back, so the re-query reaches the new client.
        controller.pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        repeat(5) { looper.idleFor(Duration.ofSeconds(1)) }

        // purchaseState holds exactly the handed-in purchase, so the query did go through the new
        // client.
        assertEquals(setOf(client.purchase), repository.purchaseState.value!!.getOrNull()!!.toSet())
        // The offer did not turn to Sub, so the queried purchase was not taken as premium.
        assertNotEquals(OptionState.Sub, activity.getOffer().purchases2.value)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.houseAdBanner).visibility)
    }
}
