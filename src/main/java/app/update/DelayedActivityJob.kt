package app.update

import kotlinx.coroutines.delay
import ru.dravalia.voicesearch.MainActivity

private suspend fun delayedActivityJob(activity: MainActivity, producer: () -> Unit) {
    // producer is handed to the snackbar, not called here. The job then waits one second.
    activity.uiState.showSnackbar { producer() }
    delay(1000)
}
