/*
 * Answers permission requests. When every asked permission is already held, it reports each one as
 * granted on resultFlow at once. Otherwise it queues the set and bundle on resultChannel.
 * requestFlow signals each request, and its one-slot buffer drops older signals so tryEmit never
 * fails.
 */
package permissions

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import util.hasPermissions

class PermissionController(context: Application, @JvmField val lifecycle: Lifecycle) : PermissionRequester {
    @JvmField
    val context: Context = context

    @JvmField
    val requestFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * UNLIMITED capacity makes trySend always succeed, so no queued request is lost.
     */
    @JvmField
    val resultChannel = Channel<Pair<Set<String>, Bundle?>>(Channel.UNLIMITED)

    /**
     * The huge extra buffer lets tryEmit keep results for slow subscribers.
     */
    @JvmField
    val resultFlow = MutableSharedFlow<Pair<Map<String, Boolean>, Bundle?>>(extraBufferCapacity = Int.MAX_VALUE)

    override fun requestPermissions(perms: Collection<String>, bundle: Bundle?) {
        requestFlow.tryEmit(Unit)
        if (hasPermissions(context, perms)) {
            // everything is already granted: report each permission as granted; LinkedHashMap
            // keeps the caller's permission order and duplicates collapse to one entry.
            val granted = perms.associateWith { true }
            requestFlow.tryEmit(Unit)
            resultFlow.tryEmit(Pair(granted, bundle))
        } else {
            resultChannel.trySend(Pair(perms.toSet(), bundle))
        }
    }
}
