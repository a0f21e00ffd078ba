package app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.CommandResources
import ru.dravalia.voicesearch.widget.GoogleSearchProvider
import ru.quanozo.R
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandWidgetProviderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @Suppress("UNCHECKED_CAST")
    private fun draw(widget: CommandWidget): View = widgets.getViewFor(
        widgets.createWidget((widget.provider as KClass<out android.appwidget.AppWidgetProvider>).java, R.layout.widget_command))

    @Test
    fun everyProviderDrawsItsIconAndLabel() {
        assertEquals(24, CommandWidgetRegistry.commandWidgets.size)
        for (widget in CommandWidgetRegistry.commandWidgets.map { it as CommandWidget }) {
            val view = draw(widget)
            assertNotNull(view.findViewById<ImageView>(R.id.commandWidgetImg).drawable)
            assertEquals(app.getString(CommandResources.labelRes(widget.command)),
                view.findViewById<View>(R.id.commandWidgetBg).contentDescription)
        }
    }

    @Test
    fun googleWidgetStartsMainActivityWithItsCommand() {
        val google = CommandWidgetRegistry.commandWidgets.map { it as CommandWidget }.single { it.provider == GoogleSearchProvider::class }
        draw(google).findViewById<View>(R.id.commandWidgetBg).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("action_command", started.action)
        assertEquals("ru.dravalia.voicesearch.MainActivity", started.component!!.className)
        assertEquals(google.commandKey, started.getIntExtra("extra_widget_command_id", -1))
    }
}
