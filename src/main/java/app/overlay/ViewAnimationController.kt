package app.overlay

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar

/** What DelayedViewAnimation and ViewAnimationRunner drive: binds a snackbar to its anchor view. */
interface ViewAnimationController {
    val owner: LifecycleOwner

    fun bind(item: Snackbar, view: View, animate: Boolean)

    /** Yields the views the snackbar must keep clear of. */
    suspend fun SequenceScope<View>.collectViews(view: View)
}
