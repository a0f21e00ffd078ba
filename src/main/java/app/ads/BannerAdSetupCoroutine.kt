/*
 * Called with each remove-ads value, it keeps the banner layout in step with that value. Hiding
 * tears down any AdView. Showing builds one only when the layout holds none, so repeated values
 * never stack banners.
 */
package app.ads

import android.app.Application
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import tech.dravalia.ads.banner.DefaultBannerAdLayout

/**
 * Collects the remove-ads flag: purchased (or no unit id) hides the banner and drops its AdView;
 * otherwise the banner is shown and, the first time, an AdView is added and loaded.
 */
class BannerAdSetupCoroutine(
    private val layout: DefaultBannerAdLayout,
    private val adUnitId: String?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(removeAdPurchased: Boolean) {
        if (removeAdPurchased || adUnitId == null) {
            layout.visibility = View.GONE
            // The AdView is destroyed and then dropped, so a later false value starts over with a
            // fresh one.
            layout.adView?.destroy()
            layout.removeAllViews()
            layout.adView = null
            layout.adShown.value = false
        } else {
            layout.visibility = View.VISIBLE
            if (layout.adView == null) {
                // The ads SDK is initialized before the first AdView is created.
                AdsInitializer.initialize(layout.context.applicationContext as Application)
                val adView = AdView(layout.context)
                adView.setAdUnitId(adUnitId)
                adView.setAdSize(AdSize.BANNER)
                adView.setAdListener(object : AdListener() {
                    // adShown follows the load outcome: it is true after a load and false after a
                    // failure.
                    override fun onAdLoaded() { layout.adShown.value = true }
                    override fun onAdFailedToLoad(error: LoadAdError) { layout.adShown.value = false }
                })
                layout.addView(adView)
                layout.adView = adView
                // The request is sent only after the view is attached and stored.
                adView.loadAd(AdRequest.Builder().build())
            }
        }
    }
}
