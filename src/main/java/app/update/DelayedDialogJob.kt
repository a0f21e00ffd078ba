package app.update

import kotlinx.coroutines.delay
import ru.dravalia.voicesearch.MainActivity

private suspend fun delayedDialogJob(activity: MainActivity) {
    // The dialog is left to the snackbar callback. The job then waits one second.
    activity.uiState.showSnackbar { activity.showDialog() }
    delay(1000)
}
