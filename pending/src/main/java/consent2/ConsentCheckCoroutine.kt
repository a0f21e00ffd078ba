package consent2

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

/**
 * When the consent info holds a value, goes straight to the form; otherwise queues an update on
 * the show semaphore.
 */
internal fun ConsentCheckCoroutine(manager: ConsentManager): suspend CoroutineScope.() -> Unit = {
    if (manager.getConsentInfo().c.b.get() != null) {
        manager.loadConsentForm(true)
    } else {
        d_2.A(
            manager.showSemaphore,
            ConsentUpdateCoroutine(manager, ConsentManagerTask(manager, 1))
        )
    }
}
