package app.dialogs

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The button is enabled only while the flow holds a non-null value, and updates only while the
 * lifecycle is at least the given state.
 */
internal suspend fun ButtonStateCollector(
    dataRepository: StateFlow<*>,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    button: Button
) = dataRepository.flowWithLifecycle(lifecycle, state).collectLatest { button.isEnabled = it != null }
