/*
 * Wraps the User Messaging Platform's callback-based consent calls as suspend functions and maps
 * its status ints to StatusCode. requestUpdate, awaitForm and showConsentForm each suspend until
 * the platform calls back, then resume with the value or with a ConsentException that carries the
 * FormError. requestUpdate and awaitForm throw on failure, while showConsentForm returns the
 * failure as a Result. ConsentManagerTask is a function object whose kind picks between fetching
 * the ConsentInformation and launching a form load in the manager's scope.
 */
package consent2

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/** Marker for the object that owns the consent state (ConsentManager). */
interface ConsentListener

/**
 * Unknown is what toStateFlow returns for any status int other than the three it maps.
 */
enum class StatusCode { Unknown, NotRequired, Required, Obtained }

/**
 * value holds the platform's debug geography constant, which requestUpdate passes into
 * ConsentDebugSettings.
 */
enum class DebugGeography(val value: Int) {
    Disabled(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED),
    Eea(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA),
    NotEea(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA),
}

/**
 * Keeps the whole FormError so a caller can read more than the message, which is copied into the
 * exception.
 */
class ConsentException(val error: FormError) : Exception(error.message)

/** Nothing more to do after a retried update. */
object UpdateCompletion : () -> Unit {
    override fun invoke() {}
}

/** kind 0: creates the consent info; kind 1: loads the form (forced) after an update. */
class ConsentManagerTask(private val manager: ConsentManager, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 0 launches the coroutine, so the result is then the launched Job, not a
     * ConsentInformation.
     */
    override fun invoke(): Any = when (kind) {
        0 -> UserMessagingPlatform.getConsentInformation(manager.context)
        else -> manager.scope.launch(block = ConsentLoadForcedCoroutine(manager))
    }
}

fun Int.toStateFlow(): StatusCode = when (this) {
    ConsentInformation.ConsentStatus.NOT_REQUIRED -> StatusCode.NotRequired
    ConsentInformation.ConsentStatus.REQUIRED -> StatusCode.Required
    ConsentInformation.ConsentStatus.OBTAINED -> StatusCode.Obtained
    else -> StatusCode.Unknown
}

/**
 * A null debugGeography adds no debug settings to the request; only a non-null value sets a debug
 * region.
 */
suspend fun requestUpdate(info: ConsentInformation, activity: Activity, debugGeography: Int?) =
    suspendCoroutine<Unit> { cont ->
        val params = ConsentRequestParameters.Builder()
        if (debugGeography != null) {
            params.setConsentDebugSettings(ConsentDebugSettings.Builder(activity).setDebugGeography(debugGeography).build())
        }
        info.requestConsentInfoUpdate(activity, params.build(),
            { cont.resume(Unit) }, { cont.resumeWithException(ConsentException(it)) })
    }

suspend fun Context.awaitForm(): ConsentForm = suspendCoroutine { cont ->
    UserMessagingPlatform.loadConsentForm(this,
        { cont.resume(it) }, { cont.resumeWithException(ConsentException(it)) })
}

/** Shows the form; success unless it was dismissed with an error. */
suspend fun showConsentForm(activity: Activity, form: ConsentForm): Result<Unit> = suspendCoroutine { cont ->
    form.show(activity) { error ->
        cont.resume(if (error == null) Result.success(Unit) else Result.failure(ConsentException(error)))
    }
}
