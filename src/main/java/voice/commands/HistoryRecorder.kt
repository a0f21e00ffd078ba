package voice.commands

import app.search.CommandResult
import kotlinx.coroutines.CoroutineScope

/** Block CommandExecutor.perform launches: records the performed action in the history. */
internal class HistoryRecorder(
    private val executor: CommandExecutor,
    private val action: CommandResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The setting is read when the block runs, not at launch; with saving off nothing is
        // stored.
        if (executor.settings.saveHistory) executor.repo.insertHistory(action)
    }
}
