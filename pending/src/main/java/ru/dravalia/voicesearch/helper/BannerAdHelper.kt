/*
 * Shows or removes a banner ad depending on whether ads have been bought away, and passes the
 * activity's pause, resume and destroy events on to the ad view. The removal flag is collected
 * only while the activity is started. Once ads are hidden, the view is destroyed, detached and
 * dropped, so later values and lifecycle callbacks do nothing. Each request asks for
 * non-personalized ads unless consent is known to be unneeded or is already personalized.
 */
package ru.dravalia.voicesearch.helper

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.common.helpers.ConsentHelper
import app.core.common.helpers.IabHelper
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

class BannerAdHelper(
        private val activity: FragmentActivity,
        initAdView: AdView,
        private val iabHelper: IabHelper,
        private val consentHelper: ConsentHelper
) {

    private var adView: AdView? = initAdView

    init {
        activity.lifecycleScope.launchWhenStarted {
            // While the purchase state is still unknown, wait a bit before deciding to show the ad
            iabHelper.adsRemoved.mapLatest {
                // mapLatest cancels this wait if a newer value arrives first; a null that lasts 5
                // seconds then maps to false, so the ad is shown.
                if (it == null) delay(5000)
                it == true
            }.collect { hidden ->
                adView?.run {
                    visibility = if (hidden) View.GONE else View.VISIBLE
                    if (!hidden) {
                        loadAd(someAdRequest().build())
                    } else {
                        destroy()
                        (parent as ViewGroup).removeView(this)
                        // With the field null, every later ?. call is skipped, so a removed view
                        // is never loaded, paused or destroyed again.
                        adView = null
                    }
                }
            }
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adView?.destroy()
            }

            override fun onResume(owner: LifecycleOwner) {
                adView?.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                adView?.pause()
            }
        })
    }

    private fun someAdRequest(): AdRequest.Builder {
        val builder = AdRequest.Builder()
        // A null from isConsentRequired counts as required, so null with status UNKNOWN still adds
        // the extra.
        if (consentHelper.isConsentRequired() != false && consentHelper.consentInfo().consentStatus != ConsentStatus.PERSONALIZED) {
            // Disable admob personalized ads
            val extras = Bundle()
            extras.putString("npa", "1")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        return builder
    }

}
