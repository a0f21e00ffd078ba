package app.billing

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.UiHelpers
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import ru.dravalia.voicesearch.MainActivity

/** The collector MainActivity hands the purchase-failure flow: one prompt per failure. */
class PromptDelayCoroutine(private val activity: FragmentActivity) : suspend (Any?) -> Unit {
  override suspend fun invoke(value: Any?) = activity.promptDelay()
}

/**
 * Shows the error frame, then waits one second; the activity must be the MainActivity.
 */
suspend fun FragmentActivity.promptDelay() {
  val controller = (this as MainActivity).getUiState()
  @Suppress("UNCHECKED_CAST")
  UiHelpers.showSnackbar(controller, ShowErrorAction.INSTANCE as (Snackbar) -> Unit)
  delay(1000)
}
