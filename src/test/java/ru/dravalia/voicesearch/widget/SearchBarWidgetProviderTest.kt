package ru.dravalia.voicesearch.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
class SearchBarWidgetProviderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun micAreaStartsVoiceSearchAndBarStartsSearch() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val view = widgets.getViewFor(widgets.createWidget(SearchBarWidgetProvider::class.java, R.layout.widget_search_bar))
        view.findViewById<View>(R.id.searchBarMicArea).performClick()
        val voice = shadowOf(app).nextStartedActivity
        assertEquals("action_voice_search", voice.action)
        assertEquals("ru.dravalia.voicesearch.MainActivity", voice.component!!.className)
        view.performClick()
        assertEquals("action_search", shadowOf(app).nextStartedActivity.action)
    }
}
