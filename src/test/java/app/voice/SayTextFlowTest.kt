/*
 * Drives the app under Robolectric the way a user would. startWith registers a speech recognizer
 * activity, sets up MainActivity and hands a command to the view model's executor. answer then
 * feeds recognized text back as an activity result, and the helpers find the DictateDialog and
 * read the last started intent. Results and dialogs arrive through main-looper posts, so each step
 * is followed by idle. startedController keeps the controller so that other tests can pause and
 * resume the same activity.
 */
package app.voice

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.speech.RecognizerIntent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.commands.Command
import app.commands.ShareTextCommand
import app.workflow.base.DictateDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R

/** The controller of the activity [startWith] started last, to pause and resume it. */
lateinit var startedController: org.robolectric.android.controller.ActivityController<MainActivity>

/** Starts the app with a recognizer app installed and runs [command] through the app's executor. */
fun startWith(command: Command?, recognizer: Boolean = true): MainActivity {
    // With recognizer false no activity handles ACTION_RECOGNIZE_SPEECH, so a test can start the
    // app without one.
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
    if (recognizer) shadowOf(app.packageManager).apply {
        val rec = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        addActivityIfNotPresent(rec)
        addIntentFilterForActivity(rec, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
    // setup() runs the activity through create, start and resume before the command is executed.
    startedController = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).setClassName("ru.quanozo", MainActivity::class.java.name)).setup()
    val activity = startedController.get()
    idle()
    // A null command only starts the app, with nothing for the executor to run.
    if (command != null) activity.getViewModel().commandExecutor().execute(command)
    idle()
    return activity
}

/** Installs launchable apps (package to label), each with an icon. */
fun installApps(vararg apps: Pair<String, String>) {
    val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
    val pm = shadowOf(context.packageManager)
    for ((pkg, label) in apps) {
        pm.installPackage(android.content.pm.PackageInfo().apply {
            packageName = pkg
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        pm.setApplicationIcon(pkg, android.graphics.drawable.BitmapDrawable(context.resources, android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)))
    }
}

/**
 * Runs the main looper's queued tasks three times over, so that work posted by earlier tasks also
 * gets its turn.
 */
fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

/** Lets the flow's background searches finish. */
fun settle() = repeat(25) { Thread.sleep(20); idle() }

/**
 * Robolectric removes the intent from its queue as it returns it, so each call yields the next
 * one, or null when none is left.
 */
fun MainActivity.lastStarted(): Intent? = shadowOf(this).nextStartedActivity

/** Answers the recognizer intent the app started last with [texts]. */
fun MainActivity.answer(vararg texts: String) {
    // Asserting the action makes the test fail if the app started some other activity for a result
    // instead of the recognizer.
    val asked = shadowOf(this).nextStartedActivityForResult
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
    // The result is delivered under the request code of the asked intent, so the app treats it as
    // the recognizer's answer.
    shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK,
        Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*texts)))
    idle()
}

/** All fragments of the app, depth first. */
fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/**
 * single() throws if no DictateDialog is showing or if more than one is.
 */
fun MainActivity.dictateDialog() = supportFragmentManager.all().filterIsInstance<DictateDialog>().single().dialog as AlertDialog

@RunWith(RobolectricTestRunner::class)
class SayTextFlowTest {
    @Test
    fun dictatedTextIsShared() {
        val activity = startWith(ShareTextCommand(null))
        activity.answer("hello world")
        val alert = activity.dictateDialog()
        assertEquals("hello world", alert.findViewById<EditText>(R.id.dictateText)!!.text.toString())
        // The send button's handler posts its work, so idle must run before the started chooser
        // can be read.
        alert.findViewById<android.view.View>(R.id.dictateSend)!!.performClick()
        idle()
        val chooser = activity.lastStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent inside EXTRA_INTENT, so the text is checked
        // there and not on the chooser itself.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("hello world", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
