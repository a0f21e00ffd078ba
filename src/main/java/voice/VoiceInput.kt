package voice

import java.io.Serializable
import java.util.Locale

/** Request for the speech recognizer: language (null = recognizer default), prompt and result count. */
data class VoiceInput(
    @JvmField val locale: Locale?,
    @JvmField val prompt: String?,
    @JvmField val maxResults: Int
) : Serializable
