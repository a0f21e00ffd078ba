package app.review

import android.app.Activity
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import rate.RatePrefs

/**
 * What the review task works with: the Play review manager, the stored next-check time, the
 * activity actions it posts (review flow) and the fallback events (rate dialog).
 */
class ReviewSource(
    val prefs: SharedPreferences,
    val reviewManager: ReviewManager,
    private val fallback: Boolean,
    val tag: String,
) : RatePrefs {
    /**
     * Capacity 1 with DROP_OLDEST: sending never suspends, and only the newest pending action is
     * kept.
     */
    val activityActions = Channel<suspend (Activity) -> Unit>(1, BufferOverflow.DROP_OLDEST)
    /**
     * Same policy: several events while none is consumed collapse into one.
     */
    val fallbackEvents = Channel<Unit>(1, BufferOverflow.DROP_OLDEST)

    /** Cleared by the rate dialog's Rate button (ChoiceDialogClickListener choice 2): no more rate dialogs. */
    override var shouldAskRate: Boolean
        get() = prefs.getBoolean("tech.dravalia.common.review.shouldAskRate", true)
        set(value) = prefs.edit().putBoolean("tech.dravalia.common.review.shouldAskRate", value).apply()

    /**
     * True only if fallback was enabled at construction and the Rate button has not cleared
     * shouldAskRate.
     */
    val fallbackEnabled: Boolean get() = fallback && shouldAskRate
}

private const val NEXT_CHECK_KEY = "tech.dravalia.common.review.nextCheckTime"

/** The stored next-check time; 0 when never checked. */
internal fun fetchState(source: ReviewSource): Long = source.prefs.getLong(NEXT_CHECK_KEY, 0L)

/** Stores now + [delay] as the next-check time. */
internal fun waitForDelay(source: ReviewSource, delay: Long) {
    // commit writes before returning, unlike the apply used above; for example, a delay of
    // 86400000 sets the next check one day from now.
    source.prefs.edit().putLong(NEXT_CHECK_KEY, System.currentTimeMillis() + delay).commit()
}
