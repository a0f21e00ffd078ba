package app.flow.handlers

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UpdateRequester(private val host: AppUpdateManager) {

    suspend fun run(scope: ProducerScope<AppUpdateResult>) {

        val updateListener = InstallStatusListener(scope, host)
        // The update info request; without an update service its task fails, so only the
        // failure listener fires.
        val task = host.appUpdateInfo
        val listener = ResultDispatcher(scope, host, updateListener)
        val executor = TaskExecutors.MAIN_THREAD
        task.addOnSuccessListener(executor, listener)
        task.addOnFailureListener(executor, OnFailureListener { scope.close(it) })
        // Keeps the listener registered until the channel is closed
        scope.awaitClose { DeferredTask(host, 0, updateListener).produce() }
    }
}
