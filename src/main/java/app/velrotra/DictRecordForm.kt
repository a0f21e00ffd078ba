package app.velrotra

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.settings.OpenableSwitchItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import functions.Producer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.quanozo.R
import rules.Condition
import rules.DictRecord
import rules.HelperHost
import rules.RecHelperImpl
import java.io.Serializable

/** The record dialog's saved state: the two texts and the chosen conditions. */
data class RecState(val texts: Pair<String, String>, val conditions: Set<Condition>) : Serializable

/** The record dialog's model: phrase and replacement, conditions; saving needs a phrase. */
class RecViewModel(record: DictRecord?, state: RecState?) : ViewModel() {
    /**
     * Saved state wins over the record, so edits survive recreation; with neither, both texts
     * start empty.
     */
    @JvmField
    val texts = MutableStateFlow(state?.texts ?: Pair(record?.source.orEmpty(), record?.replacement.orEmpty()))

    /**
     * A null record, or a record with null conditions, starts with an empty set.
     */
    @JvmField
    val conditions = MutableStateFlow(state?.conditions ?: (record?.conditions as Set<Condition>?).orEmpty())

    /**
     * Started eagerly and seeded with the current phrase, so the value is right before anyone
     * collects; a blank or whitespace-only phrase cannot be saved.
     */
    @JvmField
    val canSave: StateFlow<Boolean> =
        texts.map { it.first.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, texts.value.first.isNotBlank())
}

/** The record dialog's view model, kept in the dialog's store (DelegateLambda 1 builds it). */
fun DictRecordCreator(dialog: DictRecordDialog): RecViewModel =
    ViewModelProvider.create(dialog, viewModelFactory { initializer { DelegateLambda(1, dialog).invoke(this) as RecViewModel } })[RecViewModel::class]

/** Text edits of the record dialog go into its model's texts. */
class DictRecordInputListener(val fragment: DictRecordDialog) : (String, String) -> Unit {
    /**
     * Each edit replaces the whole pair, never just one side.
     */
    override fun invoke(source: String, replacement: String) {
        fragment.viewModel.texts.value = Pair(source, replacement)
    }
}

/** The record dialog's form: the two inputs and the conditions rows. */
class DictViewHolder(view: View, @JvmField val callback: DictRecordInputListener) {
    @JvmField
    val targetInput: EditText = view.findViewById(R.id.dictRecordSource)

    @JvmField
    val replacementInput: EditText = view.findViewById(R.id.dictRecordReplacement)

    /** Off while texts are set from the model, so those sets are not reported as edits. */
    @JvmField
    var listenToEdits = true

    @JvmField
    val conditionsAdapter = ListDelegationAdapter<List<Any>>()

    /**
     * Both inputs report both texts, so the model always receives a matching pair.
     */
    init {
        // Reads both fields on each change and reports nothing while listenToEdits is false.
        val report = { if (listenToEdits) callback(targetInput.text.toString(), replacementInput.text.toString()) }
        targetInput.doAfterTextChanged { report() }
        replacementInput.doAfterTextChanged { report() }
    }
}

/** Lazy parts of the dictionary screen: 0 the records state, 1 the screen's view model. */
class DictFragmentInit(val kind: Int, val fragment: DictFragment) : () -> Any {
    /**
     * Kind 0 reads the records from the parent fragment, or the activity when there is none;
     * either must be a HelperHost with RecHelperImpl settings, else the cast throws.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ((fragment.parentFragment ?: fragment.activity) as HelperHost).recSettings.let { (it as RecHelperImpl).records }
        else -> ViewModelProvider.create(fragment, viewModelFactory {
            initializer { DictFragmentHandler(fragment, 2).invoke(this) as RecordsStore }
        })[RecordsStore::class]
    }
}

/** The records as list rows: tap edits, the switch turns the record on or off. */
fun dictRows(fragment: DictFragment, records: Flow<*>): Flow<List<Any>> = records.map { list ->
    (list as List<DictRecord>).map { record ->
        OpenableSwitchItem(record.source, record.enabled, Producer {
            /**
             * No tag is given, so nothing stops a second dialog from opening on a second tap.
             */
            DictRecordDialog().also { it.record = record }.show(fragment.childFragmentManager, null)
        }, record.replacement, null, true, record.id, Producer {
            // Replaces the record with a copy whose enabled flag is flipped.
            fragment.getViewModel().replace(DictRecord.copyWith(record, null, null, null, !record.enabled, 7))
        })
    }
}
