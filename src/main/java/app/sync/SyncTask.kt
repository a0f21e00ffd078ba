package app.sync

import app.commands2.CommandEntry
import app.commands2.CommandsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Settings' "Clear history": the store, and the scope the undo runs in (outlives the screen). */
class SyncSource(@JvmField val repository: CommandsRepository, @JvmField val scope: CoroutineScope)

/** Clears the History table; the result is the cleared rows, kept for the undo. */
class SyncTask(private val source: SyncSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<CommandEntry> {
    override suspend fun invoke(scope: CoroutineScope): List<CommandEntry> {
        val database = source.repository.db
        // Rows are read before the delete, so the undo gets back exactly the rows that were
        // cleared.
        val cleared = source.repository.historyFlow().first()
        // The delete runs in a transaction on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) { database.runInTransaction { database.compileStatement("DELETE FROM History").executeUpdateDelete() } }
        return cleared
    }
}

/** The undo of a clear: once the clear has finished, puts its rows back. */
class SyncRestoreTask(private val source: SyncSource, private val clear: Deferred<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // await suspends until the clear finishes; if the clear failed, await rethrows and nothing
        // is inserted.
        @Suppress("UNCHECKED_CAST")
        source.repository.insertHistory(clear.await() as List<CommandEntry>)
    }
}
