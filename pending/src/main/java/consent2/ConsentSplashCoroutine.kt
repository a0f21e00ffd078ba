package consent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ads.HostActivity
import ru.dravalia.voicesearch.MainActivity

/**
 * Waits 300 ms, then replays every queued form action against this activity.
 */
internal fun ConsentSplashCoroutine(activity: b.p_2): suspend CoroutineScope.() -> Unit = {
    delay(300L)
    val manager = (activity as HostActivity as MainActivity).getController() as ConsentManager
    manager.formSemaphore.actions.collectEach(ConsentCollectCoroutine(activity))
}
