package app.review

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import java.time.Duration

/** A due review check at start: with no Play Store the review request fails and the fallback opens the store page. */
@RunWith(RobolectricTestRunner::class)
class ReviewStartTest {
    @Test
    fun dueReviewFallsBackToStorePage() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("tech.dravalia.common.review", Context.MODE_PRIVATE)
            .edit().putLong("tech.dravalia.common.review.nextCheckTime", 1L).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        var started: Intent? = null
        repeat(50) {
            if (started?.action != Intent.ACTION_VIEW) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(20)
                started = shadowOf(activity).nextStartedActivity ?: started
            }
        }
        assertEquals("market://details?id=${activity.packageName}", started!!.dataString)
    }
}
