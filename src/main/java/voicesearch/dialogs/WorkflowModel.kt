package voicesearch.dialogs

import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/** Recognition settings the speech-recognition workflow reads from its host. */
interface WorkflowModel {
    /** Ask the recognizer for many variants (25) instead of one. */
    val isWeb: StateFlow<Boolean>

    /** Recognition language; null = the recognizer's default. */
    val schema: StateFlow<Locale?>

    /** Offer the variants in a picker instead of taking the first one. */
    val multiSelect: StateFlow<Boolean>

    /** Recognized text as the app uses it. */
    fun resolveInput(text: String): String
}
