/*
 * Drives the started MainActivity through its search screen, with a permitted contact, a
 * launchable app and the local suggestion server in place. The test types into the search input
 * and reads the list from the RecyclerView's ItemCache adapter. typeInSearch is the shared step:
 * it idles the main looper and polls the adapter until the caller's condition holds, and
 * SuggestAggregatorTest reuses it. Once the list shows, the test lays the list out so its rows
 * exist, clicks the Google row and reads the started intent, and typing nothing must then empty
 * the list.
 */
package app.adapter

import android.Manifest.permission.READ_CONTACTS
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.recyclerview.widget.RecyclerView
import app.cache.ItemCache
import app.commands.Item
import app.commands.LaunchAppGroup
import app.commands.WebSearchGroup
import app.contacts.installContactsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R

/** In the started app the search screen lists a matching contact, app and the web engines; Google searches the text. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @Test
    fun typedTextListsContactAppAndEngines() {
        // Starts the local suggestion server that the search screen asks while text is typed.
        suggest.SuggestServer.start(suggest.SuggestServer.PORT)
        val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
        // READ_CONTACTS is granted before setup, so contacts can load without a permission
        // request.
        shadowOf(controller.get().application).grantPermissions(READ_CONTACTS)
        installContactsStandIn().add("key1", "Ron Weasley", "+1 555 0100")
        val pm = shadowOf(controller.get().application.packageManager)
        // The package plus its activity with a MAIN/LAUNCHER filter make "Weather" a launchable
        // app that matches the typed "wea".
        pm.installPackage(PackageInfo().apply {
            packageName = "org.weather"
            applicationInfo = ApplicationInfo().apply { packageName = "org.weather"; nonLocalizedLabel = "Weather" }
        })
        pm.addActivityIfNotPresent(ComponentName("org.weather", "org.weather.Main"))
        pm.addIntentFilterForActivity(ComponentName("org.weather", "org.weather.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Robolectric creates no manifest providers: start androidx.startup's (contacts load while the process is STARTED).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.quanozo.androidx-startup")
        val activity = controller.setup().get()
        activity.findViewById<View>(R.id.navSearchBar).performClick()
        // Waits until both a contact row (Item) and an app group (LaunchAppGroup) are present,
        // because they can arrive at different times; the web engine groups are then checked as
        // well.
        val items = typeInSearch(activity, "wea") { it.any { i -> i is Item } && it.any { i -> i is LaunchAppGroup } }
        assertTrue(items.filterIsInstance<WebSearchGroup>().isNotEmpty())

        val rv = activity.findViewById<RecyclerView>(R.id.searchCommandsRv)
        // The list is measured and laid out by hand, and its tall height lets the Google row be
        // bound to a child view that findText can reach.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        (findText(rv, "Google")!!.parent as View).performClick()
        // Idling the main looper runs the work posted by the click on the Google row's parent
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The Google engine opens its search URL with the typed text as the q parameter.
        assertEquals("https://www.google.com/search?q=wea", started.dataString)

        // Clearing the input must empty the list: the wait ends on an empty list, and the result
        // is then compared with an empty list.
        assertEquals(emptyList<Any>(), typeInSearch(activity, "") { it.isEmpty() })
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text; it returns null
     * when none matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        // firstNotNullOfOrNull stops at the first child subtree that holds a match.
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    companion object {
        /** Types the text into the open search screen and waits (real time, main clock standing) until its list passes done. */
        fun typeInSearch(activity: MainActivity, text: String, done: (List<*>) -> Boolean): List<*> {
            // Pending main-thread work runs first, so the screen has settled before the text
            // changes.
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(R.id.searchInput).setText(text)
            val adapter = activity.findViewById<RecyclerView>(R.id.searchCommandsRv).adapter as ItemCache
            // Up to 200 polls 50 ms apart, about 10 seconds of real time; each poll idles the main
            // looper so finished results reach the adapter.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                // items can be null before the first list is set, and null counts as not done.
                if (adapter.items?.let(done) == true) return adapter.items!!
                Thread.sleep(50)
            }
            // When the polls run out, the test fails and the message shows the last list.
            error("search list: ${adapter.items}")
        }
    }
}
