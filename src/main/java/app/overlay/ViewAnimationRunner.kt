/*
 * Yields into the sequence whatever binding's collectViews produces for view, with binding as the
 * receiver.
 */
package app.overlay

import android.view.View

class ViewAnimationRunner(
    private val binding: ViewAnimationController,
    private val view: View
) {
    suspend operator fun SequenceScope<View>.invoke() {
        with(binding) { collectViews(view) }
    }
}
