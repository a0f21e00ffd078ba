package app.flow.handlers

import app.coroutines.ChannelEndpoint
import app.errors.ErrorInfo
import com.google.android.play.core.review.ReviewInfo
import app.flow.update.UpdateHost
import app.flow.update.UpdateRunnable
import app.flow.update.UpdateService
import app.tasks.ReviewTask
import app.tasks.TaskExecutors
import app.tasks.TaskSource
import app.flow.handlers.DeferredTask
import app.util.awaitClose

class UpdateRequester(private val host: UpdateHost) {

    suspend fun run(scope: ChannelEndpoint) {

        val updateListener = UpdateListener(UpdateStateCallback(scope, host), DeferredTask(1, scope))
        val packageName = host.context.packageName
        val service = host.service
        val client = service.client
        // Without a client, a task failed with code -9 is returned, so only the failure listener
        // fires.
        val task = if (client == null) {
            // No update service available: the task fails right away
            UpdateService.logger.error("onError(%d)", -9)
            ReviewTask<ReviewInfo>().apply {
                setError(ErrorInfo(-9, 1))
            }
        } else {
            UpdateService.logger.info("requestUpdateInfo(%s)", packageName)
            val source = TaskSource<ReviewInfo>()
            val request = UpdateRunnable(service, source, packageName, source)
            // The request is posted to the client's handler thread; its result completes the
            // source's task.
            client.handler().post(UpdateRunnable(client, source, source, request, 2))
            source.task
        }
        val listener = InstallStatusListener(scope, host, updateListener)
        val executor = TaskExecutors.DEFAULT
        task.addSuccessListener(executor, listener)
        task.addFailureListener(executor, OnSuccessListener(2, scope))
        // Keeps the listener registered until the channel is closed
        awaitClose(scope, ListenerRemover(host, 0, updateListener))
    }
}
