package tech.dravalia.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.MutableStateFlow

/** The banner slot: holds the AdView while a banner is shown. */
class DefaultBannerAdLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Null while no banner is shown; setup sets it when it shows one and clears it when ads are
     * removed.
     */
    var adView: AdView? = null

    /** Whether a network banner is loaded (the house-ad banner hides while it is). */
    val adShown = MutableStateFlow(false)
}
