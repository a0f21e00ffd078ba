package app.review

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.launch
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LifecycleReviewTaskTest {
    @Test
    fun dueReviewPostsTheReviewFlow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("review", Context.MODE_PRIVATE)
        val source = ReviewSource(prefs, FakeReviewManager(activity), true, "Review")
        // A start delay of -1 ms makes the first check due at once.
        activity.lifecycleScope.launch { LifecycleReviewTask(activity.lifecycle, source, -1, 1000).run() }
        var action: (suspend (android.app.Activity) -> Unit)? = null
        repeat(100) {
            if (action == null) {
                ShadowLooper.idleMainLooper()
                action = source.activityActions.tryReceive().getOrNull()
                Thread.sleep(20)
            }
        }
        assertNotNull(action)
    }
}
