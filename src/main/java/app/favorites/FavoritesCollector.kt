package app.favorites

import androidx.lifecycle.Lifecycle
import app.ui.ScreenViews
import r9.B
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ra.s_2

class FavoritesCollector(
    @JvmField val flow: Flow<*>,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val minActiveState: Lifecycle.State,
    @JvmField val views: ScreenViews
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // s_2.f gates the flow by lifecycle and minActiveState; every collected value goes to
        // FavoritesCollectAction bound to views.
        s_2.f(flow, lifecycle, minActiveState).B(FavoritesCollectAction(views))
    }
}
