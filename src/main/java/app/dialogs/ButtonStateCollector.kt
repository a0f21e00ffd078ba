package app.dialogs

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.bumptech.glide.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow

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

/** While [lifecycle] is at least [state], the positive button follows the checked variant's text. */
class ButtonStateCollector(
    val flow: StateFlow<*>, val lifecycle: Lifecycle, val state: Lifecycle.State, completion: Any?, val button: Button
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        flow.flowWithLifecycle(lifecycle, state).collectLatest { (ButtonEnableCoroutine(null, button) as suspend (Any?) -> Unit)(it) }
}

/** Emits whether a text field inside [view] holds the focus, on every focus change. */
class FocusChangeFlow(val view: View, completion: Any?) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val listener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ -> scope.trySend(view.findFocus() is EditText) }
        view.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
        scope.awaitClose { view.viewTreeObserver.removeOnGlobalFocusChangeListener(listener) }
    }
}

/** While [lifecycle] is at least [state]: once no text field of [view] is focused, the keyboard is hidden. */
class DebouncedFlowCollector(
    val flow: Flow<Boolean>, val lifecycle: Lifecycle, val state: Lifecycle.State, completion: Any?, val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        flow.flowWithLifecycle(lifecycle, state).collect { focused -> if (!focused) UiHelpers.hideKeyboard(view) }
}
