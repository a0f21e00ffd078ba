/*
 * Checks VoiceSearchIntents.buildIntent. It returns null while no activity handles
 * ACTION_RECOGNIZE_SPEECH. Once such an activity is registered with the DEFAULT category, the
 * intent it builds carries the requested maximum result count, language tag and prompt.
 */
package voice

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.speech.RecognizerIntent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceSearchIntentsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun asksTheRecognizerAppOnlyWhenOneIsInstalled() {
        assertNull(VoiceSearchIntents.buildIntent(1, context, null, "Say"))
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        // Implicit activity intents resolve only to filters that include the DEFAULT category, so
        // the filter needs it.
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(recognizer)
            addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                addCategory("android.intent.category.DEFAULT")
            })
        }
        // The arguments 25, "fr-FR" and "Say" end up in EXTRA_MAX_RESULTS, EXTRA_LANGUAGE and
        // EXTRA_PROMPT.
        val intent = VoiceSearchIntents.buildIntent(25, context, "fr-FR", "Say")!!
        assertEquals(25, intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0))
        assertEquals("fr-FR", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertEquals("Say", intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT))
    }
}
