/*
 * Handles the buttons of the dictation dialog, picked by mode. Mode 0 pops the last undo entry
 * from the dialog's stack and restores its text and selection. Mode 1 saves the current selection
 * into the dialog and opens a prompt fragment. Any other mode hands the edited text to the host of
 * the hosting screen and closes the dialog.
 */
package app.workflow.base

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.bumptech.glide.UiHelpers
import app.databinding.ItemContactBinding
import screens.BaseScreen

class DictateButtonListener(
        private val dialog: DictateDialog,
        private val binding: ItemContactBinding,
        private val mode: Int = 1
    ) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val editText = binding.input as EditText
                // isProgrammaticEdit is false only while the restored text is written, and is set
                // back to true afterwards.
                dialog.isProgrammaticEdit = false
                val entry = dialog.textStack.removeLastOrNull()
                // With an empty stack the field is left unchanged.
                if (entry != null) {
                    UiHelpers.replaceText(editText, entry.text)
                    editText.setSelection(entry.selection)
                }
                dialog.isProgrammaticEdit = true
            }
            1 -> {
                val editText = binding.input as EditText
                val selectionStart = editText.selectionStart
                val selectionEnd = editText.selectionEnd
                val length = editText.length()
                // An index of -1 means there is no selection, so the cursor is saved at the end;
                // for example, length 12 gives (12, 12).
                dialog.cursor = if (selectionStart == -1 || selectionEnd == -1)
                    Pair(length, length)
                else
                    Pair(selectionStart, selectionEnd)
                // Collapses the selection to its end before the prompt opens.
                editText.setSelection(editText.selectionEnd)
                UiHelpers.addFragmentOnce(dialog, PromptFragment(dialog.title))
            }
            else -> {
                UiHelpers.hideDialogKeyboard(dialog)
                val callback = (dialog.parentFragment ?: dialog.activity) as BaseScreen<*>
                val text = (binding.input as EditText).text.toString()
                val callbackFragment = callback as Fragment
                // The screen fragment is removed before its own parent fragment, or else its
                // activity, receives the text.
                UiHelpers.removeFragment(callbackFragment)
                ((callbackFragment.parentFragment ?: callbackFragment.activity) as Any as DictationActions)
                    .onText(text)
                dialog.dismiss()
            }
        }
    }
}
