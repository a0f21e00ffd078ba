/*
 * Draws every registered command widget through Robolectric's AppWidgetManager shadow and checks
 * each one's icon and label. It then follows the Google search widget end to end. The widget's tap
 * starts MainActivity with the command's id. MainActivity asks the speech recognizer with a
 * prompt, and the recognized text becomes a VIEW intent for a Google search. Both tests share the
 * app context and the widget shadow from the fields.
 */
package app.widget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.CommandResources
import ru.dravalia.voicesearch.MainActivity
import ru.dravalia.voicesearch.widget.GoogleSearchProvider
import ru.quanozo.R
import java.time.Duration
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class CommandWidgetProviderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The shadow's createWidget and getViewFor make a provider build its views and inflate them
     * into a real View for inspection.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * provider is cast to the KClass of an AppWidgetProvider. createWidget returns the new widget
     * id, which getViewFor turns into the inflated widget_command view.
     */
    @Suppress("UNCHECKED_CAST")
    private fun draw(widget: CommandWidget): View = widgets.getViewFor(
        widgets.createWidget((widget.provider as KClass<out android.appwidget.AppWidgetProvider>).java, R.layout.widget_command))

    @Test
    fun everyProviderDrawsItsIconAndLabel() {
        // Each registry entry is cast to CommandWidget before use.
        assertEquals(24, CommandWidgetRegistry.commandWidgets.size)
        for (widget in CommandWidgetRegistry.commandWidgets.map { it as CommandWidget }) {
            val view = draw(widget)
            assertNotNull(view.findViewById<ImageView>(R.id.commandWidgetImg).drawable)
            // The background's content description must equal the label string resolved for that
            // widget's command.
            assertEquals(app.getString(CommandResources.labelRes(widget.command)),
                view.findViewById<View>(R.id.commandWidgetBg).contentDescription)
        }
    }

    @Test
    fun googleWidgetStartsMainActivityWhichAsksForTheQueryAndSearchesGoogle() {
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(recognizer)
            // Registers an activity with a speech-recognition filter so the app finds a recognizer
            // to ask. CATEGORY_DEFAULT is added because implicit activity intents only match
            // filters that declare it.
            addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // single fails if no widget, or more than one, uses GoogleSearchProvider.
        val google = CommandWidgetRegistry.commandWidgets.map { it as CommandWidget }.single { it.provider == GoogleSearchProvider::class }
        draw(google).findViewById<View>(R.id.commandWidgetBg).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("action_command", started.action)
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // -1 is only the fallback when the extra is missing, so this checks that the widget's
        // commandKey was actually passed.
        assertEquals(google.commandKey, started.getIntExtra("extra_widget_command_id", -1))

        // Builds MainActivity from the exact intent the widget started, then advances the looper
        // one second so delayed start-up work runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Drains the for-result requests until the speech one, skipping any earlier requests.
        // generateSequence stops at the first null, so first throws if no speech request was made.
        val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH }
        assertEquals("Say a query to search on Google", asked.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT))
        // Replies to that request as a recognizer would, with "cats" as the only result.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("cats")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Drains started activities up to the VIEW intent, then checks its host and q parameter
        // together as one pair.
        val view = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("www.google.com" to "cats", view.data!!.host to view.data!!.getQueryParameter("q"))
    }
}
