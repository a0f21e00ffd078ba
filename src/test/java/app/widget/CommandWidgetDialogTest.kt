package app.widget

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dravalia.voicesearch.widget.GoogleSearchProvider
import ru.dravalia.voicesearch.widget.SearchBarWidgetProvider
import ru.quanozo.R
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandWidgetDialogTest {
    class Host : FragmentActivity(), WidgetHost {
        val pinned = mutableListOf<KClass<*>>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun requestWidgetPin(provider: KClass<*>) { pinned += provider }
    }

    @Test
    fun listsEveryWidgetAndATapPinsIt() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = CommandWidgetDialog()
        dialog.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val window = dialog.requireDialog()
        assertEquals(24, window.findViewById<RecyclerView>(R.id.widgetsRv).adapter!!.itemCount)
        window.findViewById<View>(R.id.widgetsSearchBar).performClick()
        val list = window.findViewById<RecyclerView>(R.id.widgetsRv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(0).performClick()
        assertEquals(listOf(SearchBarWidgetProvider::class, GoogleSearchProvider::class), host.pinned)
    }
}
