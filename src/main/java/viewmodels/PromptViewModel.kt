/*
 * Exposes the shared RecSettings flows under the names the voice workflow and language picker
 * expect. When that setting is on, it also rewrites recognized text with the custom dictionary.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.di.MainComponent
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rec.RecLangViewModel
import rules.RecHelperImpl
import voicesearch.dialogs.RecSettings
import voicesearch.dialogs.WorkflowModel

/** Activity-wide voice input state shared by the prompt, the recognition step and dictation. */
class PromptViewModel(app: Application) : AndroidViewModel(app), WorkflowModel, RecLangViewModel {
    /**
     * RecSettings.get caches one instance in its companion, so every model shares the same flows
     * and prefs.
     */
    private val settings = RecSettings.get(app)
    override val isWeb = MutableStateFlow(false)
    override val schema: StateFlow<Locale?> get() = settings.language
    override val multiSelect: StateFlow<Boolean> get() = settings.showRecognitionVariants
    /**
     * locale returns schema, which is settings.language, so both names read the same flow.
     */
    override val locale get() = schema
    override val autoPunctuation: StateFlow<Boolean> get() = settings.insertSpaces
    override val autoCapitalize: StateFlow<Boolean> get() = settings.capitalizeLetters

    /** With the custom dictionary on, its records rewrite the text. */
    override fun resolveInput(text: String): String =
        if (!settings.customDictionary.value) text
        else (MainComponent.locator.locate(getApplication()).getRecHelper() as RecHelperImpl).rewrite(text)
}
