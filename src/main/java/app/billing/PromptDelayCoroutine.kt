package app.billing

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

/**
 * Shows the error frame, then waits one second; the activity must implement Host.
 */
suspend fun FragmentActivity.promptDelay() {
  val controller = (this as DefaultProductDialog.Host).controller
  controller.displayFrame(ShowErrorAction)
  delay(1000)
}
