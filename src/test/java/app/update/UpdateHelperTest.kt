package app.update

import android.content.Context
import androidx.activity.ComponentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateHelperTest {
    @Test
    fun missingUpdateInfoIsReported() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val helper = UpdateHelper(activity, activity.lifecycle, activity.getSharedPreferences("t", Context.MODE_PRIVATE))
        ShadowLooper.idleMainLooper()
        assertTrue(helper.resultChannel.tryReceive().getOrNull() is Exception)
        assertTrue(helper.askChannel.tryReceive().isFailure)
    }
}
