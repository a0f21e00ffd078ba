/*
 * Each time the lifecycle reaches STARTED, decides whether to show an in-app review. It then
 * either hands the launch to an activity through a channel or signals a fallback. Stored state
 * from fetchState is read on the IO dispatcher. Both waitForDelay calls run under NonCancellable,
 * so they complete even if the lifecycle stops partway through.
 */
package app.review

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.log.ErrorLogger
import com.google.android.play.core.review.ktx.requestReview
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class LifecycleReviewTask(
    private val lifecycle: Lifecycle,
    private val source: ReviewSource,
    private val startDelay: Long,
    private val endDelay: Long
) {
    suspend fun run() {
        // The block is cancelled when the lifecycle drops below STARTED and starts over on the
        // next start.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val firstCheckTimestamp = withContext(Dispatchers.IO) { fetchState(source) }

            // Первый запуск: сохранить начальную задержку
            if (firstCheckTimestamp == 0L) {
                withContext(Dispatchers.IO + NonCancellable) {
                    waitForDelay(source, startDelay)
                }
            }

            val secondCheckStartTimestamp = System.currentTimeMillis()
            val secondCheckTimestamp = withContext(Dispatchers.IO) { fetchState(source) }

            // A stored timestamp not earlier than now skips this round. For example, stored 5000
            // with now 4000 returns until the next restart.
            if (secondCheckStartTimestamp <= secondCheckTimestamp) {
                return@repeatOnLifecycle
            }

            // Предварительно загрузить диалог оценки, существует ли он вообще или нет
            val dialogRequestAttempt = runCatching {
                source.reviewManager.requestReview()
            }
            // Cancellation is rethrown so the coroutine still stops. Any other failure leaves
            // dialogRequest null.
            dialogRequestAttempt.exceptionOrNull()?.also {
                if (it is CancellationException) throw it
            }

            val dialogRequest = dialogRequestAttempt.getOrNull()
            yield()

            if (dialogRequest != null) {
                // trySend does not suspend. The lambda runs later, when the channel's receiver
                // invokes it with an Activity.
                source.activityActions.trySend { activity: Activity ->
                    try {
                        withContext(NonCancellable) {
                            source.reviewManager.launchReviewFlow(activity, dialogRequest).await()
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(source.tag, e)
                    }
                }
            } else if (source.fallbackEnabled) {
                source.fallbackEvents.trySend(Unit)
            }

            withContext(Dispatchers.IO + NonCancellable) {
                waitForDelay(source, endDelay)
            }
        }
    }
}
