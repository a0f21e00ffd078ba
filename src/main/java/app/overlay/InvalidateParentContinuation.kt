package app.overlay

import android.view.ViewGroup
import fragments.SurfaceFragment
import kotlinx.coroutines.CoroutineScope
import tasks.ParentInvalidateAction
import views.PreDrawHelper

suspend fun CoroutineScope.InvalidateParentContinuation(host: StateSource, holder: SurfaceFragment) {
    // Holds off until the state holder is ready, so no invalidation is scheduled before then.
    host.getStateHolder().await()

    // With a parent, the holder is notified through the parent's next draw; otherwise right away.
    val parent = holder.rootView?.parent
    val vg = parent as? ViewGroup
    if (vg != null) {
        // Runs during the parent's next pre-draw, which invalidate below makes sure happens.
        val action = ParentInvalidateAction(vg, holder, 0x1a)
        PreDrawHelper.add(vg, action)
        vg.invalidate()
    } else {
        holder.notifyNoParent()
    }
}
