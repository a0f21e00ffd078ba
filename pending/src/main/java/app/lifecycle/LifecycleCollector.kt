package app.lifecycle

import androidx.lifecycle.Lifecycle
import app.screens.ScreenHolder
import r9.B
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ra.s_2

class LifecycleCollector(
    @JvmField val flow: Flow<*>,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val minActiveState: Lifecycle.State,
    @JvmField val views: ScreenHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // s_2.f gates the flow by lifecycle and minActiveState; every collected value goes to
        // CommandsCollectAction bound to views.
        s_2.f(flow, lifecycle, minActiveState).B(CommandsCollectAction(views))
    }
}
