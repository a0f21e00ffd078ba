/*
 * Runs the share-text command so the first answer fills the dictate dialog. Add more then takes a
 * second recognition into the same EditText. The text is checked after the append and again after
 * Undo.
 */
package app.workflow.base

import android.view.View
import android.widget.EditText
import app.commands.ShareTextCommand
import app.voice.answer
import app.voice.dictateDialog
import app.voice.idle
import app.voice.startWith
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quanozo.R

/** "Add more" dictates again at the cursor (capitalized after a sentence end, spaced); Undo takes it back. */
@RunWith(RobolectricTestRunner::class)
class DictateDialogTest {
    @Test
    fun addMoreAppendsASecondDictationAndUndoRemovesIt() {
        val activity = startWith(ShareTextCommand(null))
        // The first text ends in a period, which decides how the next dictation is joined.
        activity.answer("hello world.")
        val alert = activity.dictateDialog()
        alert.findViewById<View>(R.id.dictateAddMore)!!.performClick()
        idle()
        activity.answer("see you")
        val text = alert.findViewById<EditText>(R.id.dictateText)!!
        // "hello world." plus "see you" gives "hello world. See you": a space was added and the
        // first letter raised.
        assertEquals("hello world. See you", text.text.toString())
        alert.findViewById<View>(R.id.dictateUndo)!!.performClick()
        // Undo removes only the second dictation, including the space added before it.
        assertEquals("hello world.", text.text.toString())
    }
}
