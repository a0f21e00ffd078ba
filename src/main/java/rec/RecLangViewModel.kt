package rec

import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/** Language and text options of dictation. */
interface RecLangViewModel {
    val locale: StateFlow<Locale?>
    val autoPunctuation: StateFlow<Boolean>
    val autoCapitalize: StateFlow<Boolean>
}
