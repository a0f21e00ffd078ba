package app.overlay

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

/** Starts holder's postponed enter transition once host is ready, on the parent's next draw. */
class InvalidateParentContinuation(private val host: StateSource, private val holder: Fragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Holds off until the state holder is ready, so no invalidation is scheduled before then.
        host.getStateHolder().await()

        // With a parent, the holder is notified through the parent's next draw; otherwise right away.
        val parent = holder.view?.parent
        val vg = parent as? ViewGroup
        if (vg != null) {
            // Runs during the parent's next pre-draw, which invalidate below makes sure happens.
            OneShotPreDrawListener.add(vg) { holder.startPostponedEnterTransition() }
            vg.invalidate()
        } else {
            holder.startPostponedEnterTransition()
        }
    }
}
