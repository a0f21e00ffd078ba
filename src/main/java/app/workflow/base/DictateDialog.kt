/*
 * A dialog fragment for dictation that keeps its title, initial text, saved cursor and undo stack
 * in argument delegates. It builds its view from dialog_dictate by hand. onRecognized reads the
 * language, auto-capitalize and auto-punctuation settings from an activity-scoped view model. It
 * rewrites each recognized phrase in up to two passes and then replaces the current selection with
 * it. The binding exists only from onCreateDialog until onDismiss, so code that uses it must
 * handle null.
 */
package app.workflow.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import args.argument
import com.google.android.material.button.MaterialButton
import app.databinding.ItemContactBinding
import rec.RecLangViewModel
import screens.BaseScreen
import viewmodels.PromptViewModel
import voicesearch.dialogs.LanguageNameFormatter
import rec.SentenceRules
import ru.quanozo.R
import java.util.Locale
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DictateDialog() : DialogFragment(), DictationCallbacks {
    var title: String by argument()
    var initText: String by argument()
    @Suppress("UNCHECKED_CAST")
    var cursor: Pair<Int, Int> by argument(ListFactory.PAIR_FACTORY as () -> Pair<Int, Int>)
    @Suppress("UNCHECKED_CAST")
    val textStack: ArrayList<UndoEntry> by argument(ListFactory.LIST_FACTORY as () -> ArrayList<UndoEntry>)
    @JvmField
    var binding: ItemContactBinding? = null
    /**
     * Starts true; DictateButtonListener clears it only while it restores an undo entry.
     */
    @JvmField
    var isProgrammaticEdit = true
    /**
     * Scoped to the activity, so other fragments of that activity share it; the first access
     * throws if the fragment is not attached.
     */
    private val recViewModel by lazy { ViewModelProvider(requireActivity())[PromptViewModel::class.java] }

    override fun onRecognized(recText: String) {
        // PromptViewModel must be a RecLangViewModel at runtime, or this cast throws.
        val state = recViewModel as RecLangViewModel
        val language = state.locale.value
        val autoPunctuationEnabled = state.autoPunctuation.value
        val autoCapitalizeEnabled = state.autoCapitalize.value
        // After dismiss the binding is null, so a late result is dropped.
        val input = binding?.input as EditText? ?: return

        // Insert at the selection while focused, otherwise at the end
        val start = if (input.selectionStart >= 0 && input.hasFocus()) {
            input.selectionStart.coerceAtMost(input.length())
        } else {
            input.length()
        }
        // An index of -1, or any index outside start and the length, is clamped. Unfocused text of
        // length 10 gives start = end = 10, so the phrase is appended.
        val end = input.selectionEnd.coerceIn(start, input.length())

        var finalText: String
        if (autoCapitalizeEnabled) {
            // A null language falls back to Locale.ROOT.
            val locale = language ?: Locale.ROOT
            // Capitalize when the text before the cursor is empty or ends a sentence
            val lastChar = input.text.take(start)
                .lastOrNull { !it.isWhitespace() || it in SentenceRules.terminators }
            // No such character, as in empty or all-whitespace text, means the phrase starts a
            // sentence. "Hi. " before the cursor finds '.' and also capitalizes.
            var applyPunctuation = if (lastChar != null) lastChar in SentenceRules.terminators else true
            // A terminator arms capitalization, whitespace keeps the current state, and any other
            // character clears it after possibly being uppercased.
            val processed = recText.fold(StringBuilder(recText.length + 10)) { acc, c ->
                if (c in SentenceRules.terminators) {
                    acc.append(c)
                    applyPunctuation = true
                } else if (c.isWhitespace()) {
                    acc.append(c)
                } else {
                    // Only lowercase characters change, but a digit or capital letter still ends
                    // the capitalization.
                    if (applyPunctuation && c.isLowerCase()) {
                        acc.append(
                            c.toString().uppercase(locale).let { uppercased ->
                                if (uppercased.length <= 1) {
                                    if (uppercased == c.uppercase()) {
                                        c.titlecaseChar().toString()
                                    } else {
                                        uppercased
                                    }
                                } else if (c == '\u0149') {
                                    uppercased
                                } else {
                                    uppercased[0] + uppercased.substring(1).lowercase()
                                }
                            }
                        )
                    } else {
                        acc.append(c)
                    }
                    applyPunctuation = false
                }
                acc
            }.toString()
            finalText = processed
        } else {
            finalText = recText
        }

        if (autoPunctuationEnabled) {
            // Add a leading space if the character before the new text is not whitespace
            var needsSpace = start > 0 && input.text.getOrNull(start - 1)?.isWhitespace() == false

            val sb2 = StringBuilder(finalText.length + 20)
            for (c in finalText) {
                // Each punctuation mark asks for one space before the next visible character, so
                // "a,b" becomes "a, b".
                if (c in LanguageNameFormatter.punctuation) {
                    sb2.append(c)
                    needsSpace = true
                } else {
                    if (c.isWhitespace()) {
                        sb2.append(c)
                    } else {
                        if (needsSpace) {
                            sb2.append(' ')
                        }
                        sb2.append(c)
                    }
                    // Whitespace or a visible character clears the request, so existing spaces are
                    // never doubled.
                    needsSpace = false
                }
            }
            finalText = sb2.toString()

            // Separate the inserted text from a following word
            if (end < input.text.length) {
                val next = input.text.getOrNull(end)
                // Inserting "hello" before "world" gives "hello world". No space is added when the
                // next character is whitespace or punctuation, or when the phrase already ends in
                // whitespace.
                if (next != null && !next.isWhitespace() && next !in LanguageNameFormatter.punctuation) {
                    val last = finalText.lastOrNull()
                    if (last != null && !last.isWhitespace()) {
                        finalText += " "
                    }
                }
            }
        }

        // When start equals end, this is a plain insertion.
        input.text.replace(start, end, finalText)
    }


    /**
     * Each required child is looked up by id. A missing child throws a NullPointerException that
     * names its resource, and the root must be a LinearLayout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater.inflate(R.layout.dialog_dictate, null, false)
        val addMore = ViewBindings.findChildViewById<MaterialButton>(inflater, R.id.dictateAddMore)
            ?: throw missingView(inflater, R.id.dictateAddMore)
        val buttonLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflater, R.id.dictateBottomMenu)
            ?: throw missingView(inflater, R.id.dictateBottomMenu)
        val send = ViewBindings.findChildViewById<MaterialButton>(inflater, R.id.dictateSend)
            ?: throw missingView(inflater, R.id.dictateSend)
        val text = ViewBindings.findChildViewById<EditText>(inflater, R.id.dictateText)
            ?: throw missingView(inflater, R.id.dictateText)
        val undo = ViewBindings.findChildViewById<MaterialButton>(inflater, R.id.dictateUndo)
            ?: throw missingView(inflater, R.id.dictateUndo)
        this.binding = ItemContactBinding(inflater as LinearLayout, addMore, buttonLayout, send, text, undo)
        val b = MaterialAlertDialogBuilder(requireContext(), R.style.DictateDialog)
        b.setTitle(title)
        b.setView(binding?.root)
        return b.create().apply {
            // The show listener gets the saved state. Touching outside the dialog does not cancel
            // it.
            setOnShowListener(DialogShowListener(this@DictateDialog, savedInstanceState))
            setCanceledOnTouchOutside(false)
        }
    }

    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    /**
     * Both buttons are enabled only while the undo stack has entries.
     */
    fun updateButtons(views: ItemContactBinding) {
        (views.button as MaterialButton).isEnabled = textStack.isNotEmpty()
        (views.footer as MaterialButton).isEnabled = textStack.isNotEmpty()
    }

    override fun onDictationStop() { }

    override fun onCancel(dialog: DialogInterface) {
        ((parentFragment ?: activity) as BaseScreen<*>).withView(DictationActionSingleton.ON_CANCELLED_0)
    }

    override fun onDismiss(dialog: DialogInterface) {
        (binding?.input as EditText?)?.isCursorVisible = false
        binding = null
        super.onDismiss(dialog)
    }
}
