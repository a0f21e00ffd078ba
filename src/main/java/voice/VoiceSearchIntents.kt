package voice

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent

/** Builds the intent that asks the recognizer app for speech input. */
object VoiceSearchIntents {
    const val ACTION = RecognizerIntent.ACTION_RECOGNIZE_SPEECH

    /** Null when no installed app answers the request. */
    @JvmStatic
    fun buildIntent(maxResults: Int, context: Context, languageTag: String?, prompt: String?): Intent? {
        val intent = Intent(ACTION)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, maxResults)
        // Left out when null, so the recognizer uses its own default language.
        if (languageTag != null) intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag)
        if (prompt != null) intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
        // On Android 11 and later, resolveActivity finds only apps visible to this package;
        // otherwise it returns null and no request is sent.
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }
}
