/*
 * Coroutine block that, when invoked, passes flow, lifecycle and minActiveState to s_2.f and hands
 * a FavoritesCollectAction over views to B on the result.
 */
package app.favorites

import androidx.lifecycle.Lifecycle
import app.ui.ScreenViews
import r9.B
import r9.y_2
import ra.s_2
import app.coroutines2.i_2

class FavoritesCollector(
    @JvmField val flow: i_2<*>,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val minActiveState: Lifecycle.State,
    @JvmField val views: ScreenViews
) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        s_2.f(flow, lifecycle, minActiveState).B(FavoritesCollectAction(views))
    }
}
