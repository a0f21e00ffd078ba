package app.overlay

import android.view.View
import androidx.lifecycle.withStarted
import kotlinx.coroutines.delay
import com.google.android.material.snackbar.Snackbar

class DelayedViewAnimation(
    private val delayMillis: Int,
    private val binding: ViewAnimationController,
    private val item: Snackbar,
    private val view: View,
    private val animate: Boolean
) {

    suspend operator fun invoke() {
        // The delay runs before the wait for STARTED, so the total wait can be longer than
        // delayMillis.
        delay(delayMillis.toLong())

        binding.owner.lifecycle
            .let { lifecycle ->
                lifecycle.withStarted {
                    // Binding runs only while the lifecycle is at least STARTED. If the lifecycle
                    // is destroyed first, withStarted throws and neither bind nor show runs.
                    binding.bind(item, view, animate)
                    item.show()
                }
            }
    }

}
