package viewmodels

import androidx.lifecycle.ViewModel
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import rec.RecLangViewModel
import voicesearch.dialogs.WorkflowModel

/** Activity-wide voice input state shared by the prompt, the recognition step and dictation. */
class PromptViewModel : ViewModel(), WorkflowModel, RecLangViewModel {
    override val isWeb = MutableStateFlow(false)
    override val schema = MutableStateFlow<Locale?>(null)
    override val multiSelect = MutableStateFlow(false)
    override val locale get() = schema
    override val autoPunctuation = MutableStateFlow(true)
    override val autoCapitalize = MutableStateFlow(true)

    override fun resolveInput(text: String): String = text
}
