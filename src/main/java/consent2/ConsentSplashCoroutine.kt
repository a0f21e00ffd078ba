/*
 * Drains formSemaphore for one activity after a 300 ms pause, running each queued show action with
 * that activity until cancelled.
 */
package consent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.activity.ComponentActivity

class ConsentSplashCoroutine(
    private val activity: ComponentActivity,
    private val manager: ConsentManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        manager.formSemaphore.receiveAsFlow().collect { ConsentCollectCoroutine(activity)(it) }
    }
}
