/*
 * Holds several small function bodies in one class: switchIndex picks the body, captured is the
 * fixed context given at construction, and p1 is the value passed on each call. Index 0 sets up a
 * condition row, index 1 builds a RecViewModel from CreationExtras, and index 2 fills in a removal
 * snackbar with an undo action. The last branch finds every match of a record's source in the
 * captured text and maps each start offset through index 3 into an offset-record pair. Branches
 * run only for side effects return Unit.
 */
package app.velrotra

import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import android.os.Bundle
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.regex.Pattern
import listeners.ActionListener
import app.ui.ClickDispatcher
import ru.quanozo.R
import app.overlay.StateSaver
import rules.DictRecord

class DelegateLambda(val switchIndex: Int, val captured: Any?) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                val viewHolder = p1 as AdapterDelegateViewHolder<*>
                val adapter = captured as DictViewHolder
                val button = viewHolder.itemView as CompoundButton
                // The click listener is set once per holder, while the bind block runs on every
                // bind and reads the current item; type 8 lands in ClickDispatcher's last branch,
                // which toggles the condition.
                viewHolder.itemView.setOnClickListener(ClickDispatcher(adapter, 8, viewHolder))
                viewHolder.bind {
                    val item = viewHolder.item as ConditionItem
                    button.setText(item.condition.labelRes)
                    button.isChecked = item.checked
                }
                Unit
            }

            1 -> {

                val owner = captured as DictRecordDialog

                val creationExtras = p1 as CreationExtras

                // The Application has to be present in the extras, although it is not used here.
                checkNotNull(creationExtras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                val handle = creationExtras.createSavedStateHandle()

                // The same qualified-name key reads the restored bundle and registers StateSaver,
                // so what is saved now is what the next creation reads back; requireNotNull fails
                // for classes without a qualified name, such as local or anonymous ones.
                val key = requireNotNull(RecViewModel::class.qualifiedName)
                val restoredState = handle.get<Bundle>(key)
                // A missing bundle or a value that is not a VelroTraState leaves initialState null,
                // so a fresh model starts from its own default.
                val initialState = restoredState?.get("default_state") as? RecState
                val result = RecViewModel(owner.record, initialState)
                handle.setSavedStateProvider(key, StateSaver(result))

                result
            }

            2 -> {
                val state = p1 as Snackbar
                state.setText(R.string.af_rec_dict_record_removed)
                val onUndo = captured as () -> Any?
                state.setAction(R.string.af_undo, ActionListener(3, onUndo))
                Unit
            }

            3 -> {
                val number = p1 as Number
                val record = captured as DictRecord
                Pair(number.toInt(), record)
            }

            else -> {
                val record = p1 as DictRecord
                // Quoting makes the source match literally, and the flags fold case beyond ASCII;
                // for example, source a.b in text A.B xa.b matches at 0 and 5, giving pairs (0,
                // record) and (5, record). Matches do not overlap, and the returned sequence is
                // lazy, so the search runs only when it is consumed.
                val v = Pattern.quote(record.source)
                val pat =
                    Pattern.compile(v, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                val r = pat.toRegex()

                val s = captured as String
                val m = r.findAll(s)

                val sz =
                    m.map { it.range.first }
                sz.map(DelegateLambda(3, record))
            }
        }
    }
}
