/*
 * Deletes the favorite with the given id by binding it into a statement from FavoriteStatements,
 * inside a Room transaction.
 */
package app.sync

import androidx.room.withTransaction
import app.commands2.FavoriteStatements
import sync.RemoveFavorite

/**
 * Deletes the favorite whose id matches the request.
 */
internal suspend fun removeEntryById(
    store: RemoveFavorite,
    id: Long,
) {
    val database = store.repository.db
    database.withTransaction {
        val statements = FavoriteStatements(database, 1)
        val delete = statements.acquire()
        delete.bindLong(1, id)
        // The finally block hands the statement back through release even when the delete throws.
        try { delete.executeUpdateDelete() } finally { statements.release(delete) }
    }
}
