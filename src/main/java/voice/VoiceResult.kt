package voice

/** What the speech recognizer answered. */
sealed interface VoiceResult

/** Recognized variants, best first. */
data class VoiceResults(@JvmField val inputs: List<String>) : VoiceResult

/**
 * Singletons without data: match them with is or ==.
 */
data object VoiceNoMatch : VoiceResult

data object VoiceCanceled : VoiceResult

data object VoiceError : VoiceResult

/** No recognizer app can take the request. */
data object VoiceUnavailable : VoiceResult
