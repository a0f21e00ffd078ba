package app.update

import com.bumptech.glide.d_2
import kotlinx.coroutines.delay
import ru.quanozo.R
import ru.dravalia.voicesearch.MainActivity

private suspend fun delayedActivityJob(activity: MainActivity, producer: () -> Unit) {
    // producer is handed to the snackbar, not called here. The job then waits one second.
    d_2.n0(activity.getUiState()) { bar ->
        bar.setText(R.string.af_update_ready_to_install)
        bar.setAction(R.string.af_install) { producer() }
    }
    delay(1000)
}
