package app.commands2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import suggest.SuggestServer

/** J7: the network suggestions come from the server R.string.suggest_base_url names (here the stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PredictionHelperTest {
    @Test
    fun predictsFromTheSuggestionServer() {
        SuggestServer.start(SuggestServer.PORT)
        val helper = PredictionHelper(ApplicationProvider.getApplicationContext())
        val predictions = runBlocking { helper.predict("wea") }
        assertEquals(listOf("weather", "weather today", "weather tomorrow", "weather forecast", "weather radar", "wear os"), predictions)
    }
}
