package app.update

import com.bumptech.glide.d_2
import kotlinx.coroutines.delay
import ru.quanozo.R
import ru.dravalia.voicesearch.MainActivity

private suspend fun delayedDialogJob(activity: MainActivity) {
    // The dialog is left to the snackbar callback. The job then waits one second.
    d_2.n0(activity.getUiState()) { bar -> bar.setText(R.string.af_update_install_error) }
    delay(1000)
}
