package app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dravalia.voicesearch.widget.GoogleSearchProvider
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandWidgetProviderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun googleWidgetOpensItsCommandInMainActivity() {
        assertEquals(24, CommandWidgetRegistry.commandWidgets.size) // 20 engines + SMS, call, launch app, share text
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val view = widgets.getViewFor(widgets.createWidget(GoogleSearchProvider::class.java, R.layout.widget_command))
        val bg = view.findViewById<View>(R.id.commandWidgetBg)
        assertEquals("Google", bg.contentDescription)
        bg.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("action_command", intent.action)
        assertEquals(1000, intent.getIntExtra("extra_widget_command_id", -1)) // engine id 0 + 1000
    }
}
