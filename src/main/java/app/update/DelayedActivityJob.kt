/*
 * Shows a snackbar for the activity's UI state through UiHelpers, passing a ConfigResolver built
 * around the callback, then waits one second.
 */
package app.update

import app.flow.handlers.ConfigResolver
import com.bumptech.glide.UiHelpers
import functions.Producer
import kotlinx.coroutines.delay
import ru.dravalia.voicesearch.MainActivity

internal suspend fun delayedActivityJob(activity: MainActivity, producer: () -> Unit) {
    UiHelpers.showSnackbar(activity.getUiState(), ConfigResolver(11, Producer { producer() })::transform)
    delay(1000)
}
