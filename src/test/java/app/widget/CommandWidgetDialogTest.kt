/*
 * Opens the widget dialog from MainActivity's toolbar and checks that it lists all 24 widgets. It
 * then switches Robolectric's pin-support flag on AppWidgetManager. With pinning unsupported,
 * tapping the search bar must show the widget_pin_unsupported text somewhere in the window. With
 * pinning supported, tapping the list's first row must leave exactly one GoogleSearchProvider
 * widget id.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import ru.dravalia.voicesearch.widget.GoogleSearchProvider
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
class CommandWidgetDialogTest {
    /**
     * Collects the text of every TextView under v, depth first; other leaf views add nothing. This
     * finds the snackbar message wherever it sits in the decor view.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun toolbarOpensTheDialogWithEveryWidgetAndATapPinsIt() {
        // The component is named explicitly, with ru.quanozo as the package and MainActivity's
        // class.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("ru.quanozo", MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Runs the menu item's action as a tap would; the dialog fragment is then found by its
        // class name used as the tag.
        activity.findViewById<MaterialToolbar>(R.id.navMenu).menu.performIdentifierAction(R.id.menu_widgets, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(CommandWidgetDialog::class.java.name) as CommandWidgetDialog
        val window = dialog.requireDialog()
        val list = window.findViewById<RecyclerView>(R.id.widgetsRv)
        // 24 is the same count the registry is checked for in CommandWidgetProviderTest.
        assertEquals(24, list.adapter!!.itemCount)

        // No launcher pinning: the search bar tap falls back to the snackbar.
        val widgets = AppWidgetManager.getInstance(activity)
        // The snackbar text is looked for in the activity's decor view, not in the dialog's
        // window.
        shadowOf(widgets).setRequestPinAppWidgetSupported(false)
        window.findViewById<View>(R.id.widgetsSearchBar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.widget_pin_unsupported)))

        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        // A RecyclerView creates no child views until it is measured and laid out. 1080 wide and
        // at most 4000 high gives it room for at least the first row, so getChildAt(0) exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(0).performClick()
        // The first row is expected to pin the Google search widget: after the tap, one id exists
        // for that provider.
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(activity, GoogleSearchProvider::class.java)).size)
    }
}
