package app.settings2

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R

/** Drives the started app: launcher start (with a recognizer app), Settings from the toolbar menu, rows by title. */
/** The settings rows are built on the IO dispatcher: wait for them as well as the main looper. */
fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

/**
 * The app looks for a speech recognizer. addActivityIfNotPresent keeps repeated starts in one test
 * from adding it twice, and the DEFAULT category is needed because implicit activity starts
 * resolve only DEFAULT filters.
 */
fun startApp(): MainActivity {
    val app = ApplicationProvider.getApplicationContext<android.content.Context>()
    shadowOf(app.packageManager).apply {
        val rec = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        addActivityIfNotPresent(rec)
        addIntentFilterForActivity(rec, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
    // setup() runs create, start and resume before idle() lets the first rows load.
    return Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).setClassName("ru.quanozo", MainActivity::class.java.name)).setup().get().also { idle() }
}

fun MainActivity.openSettings(): RecyclerView {
    // Opens Settings through the toolbar menu item, as a tap on it would.
    findViewById<MaterialToolbar>(R.id.navMenu).menu.performIdentifierAction(R.id.menu_settings, 0)
    idle()
    return findViewById(R.id.settingsList)
}

/**
 * Searches the view and all its descendants for a TextView with exactly this text.
 */
private fun View.has(text: String): Boolean =
    this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).has(text) }

/**
 * Only laid-out children are searched; a row outside the screen is not found and first() throws,
 * which is why the tests use a tall screen.
 */
fun RecyclerView.row(title: String): View = (0 until childCount).map { getChildAt(it) }.first { it.has(title) }

fun RecyclerView.click(title: String) { row(title).performClick(); idle() }

fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

/** Picks a list entry of the dialog shown last (as a tap does), then its OK button if it has one. */
fun pick(position: Int, ok: Boolean = true) {
    val alert = latestAlert()
    // A null view is allowed here: the list's item-click listener runs as for a tap.
    alert.listView.performItemClick(null, position, position.toLong())
    // A dialog without a positive button returns null and the click is skipped.
    if (ok) alert.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
    idle()
}

/** RecSettings is one static instance: drop it so the next test starts from its own preferences. */
fun resetRecSettings() = voicesearch.dialogs.RecSettings::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

/** Taps the main screen's mic and returns the recognizer request it makes. */
fun MainActivity.askRecognizer(): Intent {
    findViewById<View>(R.id.navFab).performClick()
    idle()
    // Reading nextStartedActivity also takes the same launch off the started queue, so later
    // checks see only what follows.
    return shadowOf(this).nextStartedActivityForResult.intent.also { shadowOf(this).nextStartedActivity }
}

fun MainActivity.answer(request: Intent, text: String) {
    // Replies RESULT_OK with a single recognized phrase.
    shadowOf(this).receiveResult(request, Activity.RESULT_OK,
        Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
    idle()
}
