package consent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ads.HostActivity
import ru.dravalia.voicesearch.MainActivity
import androidx.activity.ComponentActivity

/**
 * Waits 300 ms, then replays every queued form action against this activity.
 */
internal fun ConsentSplashCoroutine(activity: ComponentActivity): suspend CoroutineScope.() -> Unit = {
    delay(300L)
    val manager = (activity as HostActivity as MainActivity).getController() as ConsentManager
    manager.formSemaphore.actions.collectEach(ConsentCollectCoroutine(activity))
}
