/*
 * Saves a new favorites order in one Room transaction, so an exception partway through rolls back
 * every position already written.
 */
package app.sync

import androidx.room.withTransaction
import app.commands2.Favorite
import app.commands2.FavoriteStatements
import sync.ReorderFavorites

internal suspend fun runEntryTransaction(plugin: ReorderFavorites, models: List<Favorite>) {
    val ids = models.map { it.id }
    val database = plugin.repository.db
    // Runs the block inside a Room transaction: each favorite's position becomes its list index.
    database.withTransaction {
        val statement = FavoriteStatements(database, 2)
        ids.forEachIndexed { position, id ->
            val update = statement.acquire()
            // Parameter 1 takes the position and parameter 2 the id, so ids [7, 3] give 7 position
            // 0 and 3 position 1.
            update.bindLong(1, position.toLong())
            update.bindLong(2, id)
            try { update.executeUpdateDelete() } finally { statement.release(update) }
        }
    }
}
