package voicesearch.dialogs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.preference.PreferenceManager
import app.selection.createSelection
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/** The recognition settings, kept in the default preferences: language, extra options, variants, dictionary. */
class RecSettings(context: Context, prefs: SharedPreferences) {
    /** Recognition language; null = the recognizer's default. */
    val language = createSelection(MutableStateFlow(prefs.getString("rec_language", null)?.let(Locale::forLanguageTag))) {
        // Writing null for a cleared language removes the key, so the next start reads null again;
        // apply() saves in the background.
        prefs.edit().putString("rec_language", it?.toLanguageTag()).apply()
    }

    /** The languages the recognizer offers. */
    val languages = Languages(context)

    /** Extra option "insert spaces" (dictation spacing around punctuation). */
    val insertSpaces = flag(prefs, "rec_insert_spaces", true)

    /** Extra option "capitalize letters" (dictation capitals after a sentence end). */
    val capitalizeLetters = flag(prefs, "rec_capitalize_letters", true)

    /** The extra options in the order of [RecOption]. */
    val primary get() = insertSpaces
    /**
     * primary and secondary match RecOption.PRIMARY and SECONDARY; keep both orders in step.
     */
    val secondary get() = capitalizeLetters

    /** Offer the recognition variants in a picker. */
    val showRecognitionVariants = flag(prefs, "rec_show_variants", false)

    /** Rewrite recognized text with the custom dictionary. */
    val customDictionary = flag(prefs, "rec_custom_dictionary", false)

    /** The voice settings as the settings screen shows them. */
    val displayMode: Flow<DisplayMode> = combine(language, customDictionary, insertSpaces, capitalizeLetters, ::DisplayMode)

    /**
     * Starts from the stored value, or default when the key is absent; every change is written
     * back with apply().
     */
    private fun flag(prefs: SharedPreferences, key: String, default: Boolean) =
        createSelection(MutableStateFlow(prefs.getBoolean(key, default))) { prefs.edit().putBoolean(key, it).apply() }

    /** Asks the system recognizer for its languages; without one the list stays empty. */
    class Languages(context: Context) {
        val items = MutableStateFlow<List<Locale>>(emptyList())

        init {
            // getVoiceDetailsIntent can return null; the plain language-details broadcast is the
            // fallback.
            val intent = RecognizerIntent.getVoiceDetailsIntent(context) ?: Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS)
            // Ordered, so the recognizer's result extras reach this final receiver; with no reply
            // items stays empty.
            context.sendOrderedBroadcast(intent, null, object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val extras: Bundle = getResultExtras(true)
                    // getResultExtras(true) never returns null; a missing list becomes an empty
                    // one.
                    items.value = extras.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES).orEmpty().map(Locale::forLanguageTag)
                }
            }, null, 0, null, null)
        }
    }

    /**
     * Built from the application context, so the shared instance holds no activity.
     */
    companion object {
        private var instance: RecSettings? = null

        /** The app's one instance. */
        @JvmStatic
        fun get(context: Context): RecSettings = instance ?: RecSettings(
            context.applicationContext, PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        ).also { instance = it }
    }
}

/** Host of [SelectRecLangDialog]. */
interface SelectRecLangDialog_Host {
    val recSettings: RecSettings
}

/** Host of [AdditionalRecOptionsDialog]. */
interface AdditionalRecOptionsHost {
    val recSettings: RecSettings
}

/** One state of the voice settings rows. */
class DisplayMode(
    @JvmField val locale: Locale?,
    @JvmField val customDictionary: Boolean,
    @JvmField val insertSpaces: Boolean,
    @JvmField val capitalizeLetters: Boolean
)

/** How the recognizer listens. */
enum class ListeningMode { Continuous }
