package app.review

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rate.RateDialog
import ru.dravalia.voicesearch.MainActivity
import java.time.Duration

/** From the app's start, with no Play Store: the first start only stores the start delay; once due, the failed review request falls back to the rate dialog. */
@RunWith(RobolectricTestRunner::class)
class LifecycleReviewTaskTest {
    /**
     * This polls up to 100 times, advancing the main looper 100 ms and sleeping 50 ms for
     * background work each time. If it never finishes, it returns silently and the next assert
     * fails.
     */
    private fun waitFor(done: () -> Boolean) = repeat(100) {
        if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
    }

    @Test
    fun dueReviewRequestFallsBackToRateDialogThatOpensStorePage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        val prefs = activity.getSharedPreferences("tech.dravalia.common.review", Context.MODE_PRIVATE)
        val key = "tech.dravalia.common.review.nextCheckTime"
        // A value of 0 means the first start has not stored the next check time yet.
        waitFor { prefs.getLong(key, 0L) != 0L }
        assertTrue(prefs.getLong(key, 0L) > System.currentTimeMillis()) // first start: the start delay only
        assertNull(shadowOf(activity).nextStartedActivity)

        // The delay has passed: the next start requests the review flow, which fails here.
        prefs.edit().putLong(key, 1L).commit()
        // The same activity is cycled through stop and start, which counts as the next start
        // without recreating it.
        controller.pause().stop().start().resume()
        // This is looked up anew on each call because the dialog fragment is added only after the
        // failed request.
        val rate = { activity.supportFragmentManager.fragments.filterIsInstance<RateDialog>().firstOrNull() }
        waitFor { rate() != null }
        (rate()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The looper is run so the positive button's handler starts the store page.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        // Once the store page is opened, the rate prompt is no longer asked.
        assertFalse(activity.getReviewSource().shouldAskRate)
    }
}
