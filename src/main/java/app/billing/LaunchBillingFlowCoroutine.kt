package app.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.vr0
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.p_2
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import r9.l1_2
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult

/**
 * Launches the Play purchase flow for [params] from [activity]; every rejected launch is
 * logged through the billing client before the repository's launch state is handed on.
 */
internal suspend fun launchBillingFlow(
    activity: Activity,
    repository: BillingRepository,
    params: BillingFlowParams
) {
    val billingClient = repository.billingClient
    // The checks run in a fixed order and the first failing one decides the result; each failure
    // is reported through billingClient.f.U with a distinct code, and every branch except this
    // first one also passes the result to billingClient.c.
    val billingResult: BillingResult = run {
        // With no listener in place there is nothing to deliver a purchase result to, so the
        // launch is refused before the connection is even checked.
        if (billingClient.d == null || (billingClient.d.D as t2.y_2).a == null) {
            val result = t2.t_2.q
            billingClient.f.U(c_2.b0(12, 2, result))
            return@run result
        }
        if (!billingClient.a()) {
            val result = t2.t_2.j
            billingClient.f.U(c_2.b0(2, 2, result))
            billingClient.c(result)
            return@run result
        }
        val productDetailsParamsList = ArrayList<Any?>()
        // The ArrayList cast throws ClassCastException if params.g holds any other list type; the
        // copy lets the size checks below run on a list this function owns.
        productDetailsParamsList.addAll(params.g as ArrayList<*>)
        val productDetailsList = params.f as e_2
        a0.h_2.z(productDetailsParamsList.firstOrNull())
        // firstOrNull() returns null on an empty productDetailsList, and the cast to a non-null
        // t2.d_2 then throws, so at least one entry is required.
        val productDetailsParams = productDetailsList.firstOrNull() as BillingFlowParams.ProductDetailsParams
        val productDetails = productDetailsParams.a
        val productId = productDetails.c
        val productType = productDetails.d
        // Only the first product's type is checked, so a multi-item launch is gated on that one
        // entry.
        if (productType.equals("subs") && !billingClient.i) {
            p_2.e("BillingClient", "Current client doesn't support subscriptions.")
            val result = t2.t_2.l
            billingClient.f.U(c_2.b0(9, 2, result))
            billingClient.c(result)
            return@run result
        }
        // Any account id, profile id, subscription update or personalization needs extra buy intent params
        val hasExtraParams = !(params.a == null && params.b == null &&
            (params.e as BillingFlowParams.SubscriptionUpdateParams).let { update ->
                update.F as String? == null &&
                    (if (update.B == 3) update.C else update.D) == 0 &&
                    (if (update.B == 3) update.D else update.C) == 0 &&
                    !params.c && !params.d
            })
        if (hasExtraParams && !billingClient.k) {
            p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
            val result = t2.t_2.f
            billingClient.f.U(c_2.b0(18, 2, result))
            billingClient.c(result)
            return@run result
        }
        if (productDetailsParamsList.size > 1 && !billingClient.o) {
            p_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
            val result = t2.t_2.m
            billingClient.f.U(c_2.b0(19, 2, result))
            billingClient.c(result)
            return@run result
        }
        if (!productDetailsList.isEmpty() && !billingClient.p) {
            p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val result = t2.t_2.o
            billingClient.f.U(c_2.b0(20, 2, result))
            billingClient.c(result)
            return@run result
        }
        val future: Future<*>?
        val errorCode: Int
        // When billingClient.k is false the launch falls back to the plain request carrying only
        // productId and productType, and the extra params were already rejected above.
        if (billingClient.k) {
            val pendingPurchasesEnabled = billingClient.l
            val alternativeBillingEnabled = billingClient.s
            val libraryVersion = billingClient.b
            val bundle = Bundle()
            bundle.putString("playBillingLibraryVersion", libraryVersion)
            val subscriptionUpdateParams = params.e as BillingFlowParams.SubscriptionUpdateParams
            val prorationMode =
                if (subscriptionUpdateParams.B == 3) subscriptionUpdateParams.D else subscriptionUpdateParams.C
            // The primary proration value wins; the other is sent only when the primary one is
            // zero, and nothing is sent when both are zero.
            if (prorationMode != 0) {
                bundle.putInt("prorationMode", prorationMode)
            } else {
                val fallbackProrationMode =
                    if (subscriptionUpdateParams.B == 3) subscriptionUpdateParams.C else subscriptionUpdateParams.D
                if (fallbackProrationMode != 0) {
                    bundle.putInt("prorationMode", fallbackProrationMode)
                }
            }
            if (!TextUtils.isEmpty(params.a)) {
                bundle.putString("accountId", params.a)
            }
            if (!TextUtils.isEmpty(params.b)) {
                bundle.putString("obfuscatedProfileId", params.b)
            }
            if (params.d) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
            }
            if (!TextUtils.isEmpty((params.e as BillingFlowParams.SubscriptionUpdateParams).E as String?)) {
                bundle.putString("oldSkuPurchaseToken", (params.e as BillingFlowParams.SubscriptionUpdateParams).E as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null)
            }
            if (!TextUtils.isEmpty((params.e as BillingFlowParams.SubscriptionUpdateParams).F as String?)) {
                bundle.putString("originalExternalTransactionId", (params.e as BillingFlowParams.SubscriptionUpdateParams).F as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null)
            }
            if (pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true)
            }
            if (alternativeBillingEnabled) {
                bundle.putBoolean("enableAlternativeBilling", true)
            }
            if (productDetailsParamsList.isNotEmpty()) {
                val skuDetailsTokens = ArrayList<String>()
                val skuIterator = productDetailsParamsList.iterator()
                // Any entry in productDetailsParamsList ends here in a NullPointerException, which
                // the catch below does not cover since this is outside the try, so only launches
                // built from productDetailsList get past this point.
                if (skuIterator.hasNext()) {
                    a0.h_2.z(skuIterator.next())
                    throw NullPointerException()
                }
                if (skuDetailsTokens.isNotEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (productDetailsParamsList.size > 1) {
                    val additionalSkus = ArrayList<String>(productDetailsParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productDetailsParamsList.size - 1)
                    if (1 < productDetailsParamsList.size) {
                        a0.h_2.z(productDetailsParamsList[1])
                        throw NullPointerException()
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            } else {
                // For one product these lists get a capacity of 0; an empty productDetailsList
                // would give -1 and throw IllegalArgumentException.
                val additionalSkus = ArrayList<String>(productDetailsList.size - 1)
                val additionalSkuTypes = ArrayList<String>(productDetailsList.size - 1)
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val serializedDocIds = ArrayList<String>()
                var index = 0
                while (index < productDetailsList.size) {
                    val item = productDetailsList[index] as BillingFlowParams.ProductDetailsParams
                    val itemDetails = item.a
                    if (!itemDetails.h.isEmpty()) {
                        skuDetailsTokens.add(itemDetails.h)
                    }
                    // Every entry adds an offer token, so this list keeps one entry per product,
                    // in order, while the token and doc id lists skip blank values.
                    offerIdTokens.add(item.b)
                    if (!TextUtils.isEmpty(itemDetails.i)) {
                        serializedDocIds.add(itemDetails.i)
                    }
                    // Index 0 is the main product passed separately as productId, so only later
                    // items are listed as additional.
                    if (index > 0) {
                        additionalSkus.add((productDetailsList[index] as BillingFlowParams.ProductDetailsParams).a.c)
                        additionalSkuTypes.add((productDetailsList[index] as BillingFlowParams.ProductDetailsParams).a.d)
                    }
                    index++
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                if (skuDetailsTokens.isNotEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (serializedDocIds.isNotEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                }
                if (additionalSkus.isNotEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            }
            // The offer token list is always present on this branch, so a client without
            // billingClient.m rejects every ProductDetails launch.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                val result = t2.t_2.n
                billingClient.f.U(c_2.b0(21, 2, result))
                billingClient.c(result)
                return@run result
            }
            val hasSkuPackageName = if (!TextUtils.isEmpty(productDetailsParams.a.b.optString("packageName"))) {
                bundle.putString("skuPackageName", productDetailsParams.a.b.optString("packageName"))
                true
            } else {
                false
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null)
            }
            val intent = activity.intent
            if (intent == null) {
                p_2.e("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                bundle.putString("proxyPackage", proxyPackage)
                try {
                    bundle.putString(
                        "proxyPackageVersion",
                        billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                    )
                } catch (exception: PackageManager.NameNotFoundException) {
                    bundle.putString("proxyPackageVersion", "package not found")
                }
            }
            // The highest API level the client supports is picked: 17 needs ProductDetails, 15
            // needs a sku package name, and 9 and 6 are the fallbacks.
            val apiVersion = if (billingClient.p && !productDetailsList.isEmpty()) {
                17
            } else if (billingClient.n && hasSkuPackageName) {
                15
            } else if (billingClient.l) {
                9
            } else {
                6
            }
            future = billingClient.f(
                t2.p_2(billingClient, apiVersion, productId, productType, params, bundle),
                5000L,
                null,
                billingClient.c
            )
            // errorCode tags a nonzero response that comes back without a bundle, telling the
            // extras path (78) from the plain path (80).
            errorCode = 78
        } else {
            future = billingClient.f(t2.q_2(billingClient, productId, productType, 1), 5000L, null, billingClient.c)
            errorCode = 80
        }
        try {
            // A null future means the request could not be scheduled, so it is reported as code 25
            // instead of waiting.
            if (future == null) {
                val result = t2.t_2.j
                billingClient.f.U(c_2.b0(25, 2, result))
                billingClient.c(result)
                return@run result
            }
            // Waits at most 5000 ms here, matching the timeout given when the request was
            // scheduled.
            val resultBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = p_2.a(resultBundle, "BillingClient")
            val debugMessage = p_2.c(resultBundle, "BillingClient")
            if (responseCode != 0) {
                p_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val result = t2.t_2.a(debugMessage, responseCode)
                // Code 23 marks an error carried in a returned bundle; with no bundle the
                // path-specific errorCode is used.
                billingClient.f.U(c_2.b0(if (resultBundle != null) 23 else errorCode, 2, result))
                billingClient.c(result)
                return@run result
            }
            val buyIntent = Intent(activity, ProxyBillingActivity::class.java)
            buyIntent.putExtra("BUY_INTENT", resultBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
            activity.startActivity(buyIntent)
        } catch (exception: TimeoutException) {
            p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", exception)
            val result = t2.t_2.k
            billingClient.f.U(c_2.b0(4, 2, result))
            billingClient.c(result)
            return@run result
        } catch (exception: CancellationException) {
            p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", exception)
            val result = t2.t_2.k
            billingClient.f.U(c_2.b0(4, 2, result))
            billingClient.c(result)
            return@run result
        } catch (exception: Exception) {
            p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception)
            val result = t2.t_2.j
            billingClient.f.U(c_2.b0(5, 2, result))
            billingClient.c(result)
            return@run result
        }
        t2.t_2.i
    }
    // Only a response code of 0 counts as a successful launch; any other result goes to the
    // repository's launch state.
    if (billingResult.b == 0) {
        vr0.K(l1_2.C) {
        }
    } else {
        d_2.z(repository.launchState)
    }
}
