/*
 * Runs the started MainActivity with no Play Store answering, opens Purchases and waits until the
 * Play error string is on screen, then opens Settings and checks for the unpaid status text. texts
 * collects the text of every TextView under a view, and the waits poll it while moving the main
 * looper's clock one second at a time.
 */
package app.billing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import java.time.Duration

/** From the app's start, with no Play Store: Settings shows the unpaid state and Purchases gives the Play error. */
@RunWith(RobolectricTestRunner::class)
class BillingStartTest {
    /**
     * Depth-first walk of the view tree that appends into one shared list and returns that list.
     */
    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun unpaidStateInSettingsAndPlayErrorFromPurchases() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.navMenu)
        toolbar.menu.performIdentifierAction(R.id.menu_purchases, 0)
        val error = activity.getString(R.string.af_google_play_error)
        // The connection is retried (purchase query first, then the product query) before the message shows.
        repeat(40) { if (!texts(activity.window.decorView).contains(error)) looper.idleFor(Duration.ofSeconds(1)) }
        assertTrue(texts(activity.window.decorView).contains(error))
        toolbar.menu.performIdentifierAction(R.id.menu_settings, 0)
        // Settings gets a fixed 20 seconds instead of a poll before its status text is read.
        repeat(20) { looper.idleFor(Duration.ofSeconds(1)) }
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.billing_status_none)))
    }
}
