package app.sync

import androidx.room.withTransaction
import app.commands2.CommandsRepository
import app.commands2.Favorite
import app.commands2.TransactionBlock

/**
 * Hands the favorites' ids to the block inside one Room transaction, so its writes commit together
 * or roll back together.
 */
internal suspend fun runEntryTransaction(plugin: AccountsQueryTask, models: List<Favorite>) {
    val ids = models.map { it.id }
    val repository = plugin.repository as CommandsRepository
    // Runs the block inside a Room transaction.
    repository.database.withTransaction(TransactionBlock(ids, null, repository))
}
