/*
 * Collects source only while lifecycle is at least minActiveState, publishing each row list into
 * the ItemCache held in stateRef and showing view only when the list is empty. collectLatest
 * cancels an unfinished block when a newer list arrives.
 */
package app.velrotra

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ViewStateCollectJob(
    val source: Flow<Any?>,
    val lifecycle: Lifecycle,
    val minActiveState: Lifecycle.State,
    val stateRef: Ref.ObjectRef<Any?>,
    val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val flow = source.flowWithLifecycle(lifecycle, minActiveState)
        flow.collectLatest { rows ->
            app.cache.ItemCache.publishItems(stateRef.element as app.cache.ItemCache, rows as List<*>)
            view.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
