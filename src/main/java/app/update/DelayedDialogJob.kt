package app.update

import app.ui.fragment.ActionHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import ru.dravalia.voicesearch.MainActivity

internal suspend fun delayedDialogJob(activity: MainActivity, retry: () -> Unit) {
    // The install error alert; its button retries the install. The job then waits one second.
    MaterialAlertDialogBuilder(activity).also { ActionHandler(0, retry).transform(it) }.show()
    delay(1000)
}
