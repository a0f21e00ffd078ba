/*
 * Builds the app's Room database in a named file and inserts one history row and one favorite row.
 * It deletes the favorite through DeleteFavoriteTask by its command type id and data, then checks
 * that history keeps its row while favorites end empty.
 */
package ru.dravalia.voicesearch.core.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.commands2.DeleteFavoriteTask
import dao.FavoriteEntity
import dao.HistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import voice.commands.CommandType

@RunWith(RobolectricTestRunner::class)
class DbTest {
    @Test
    fun storesHistoryAndRemovesFavoritesByTypeAndData() {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), Db::class.java, "voicesearch.db").build()
        // Room rejects queries on the main thread by default, so the DAO calls run on
        // Dispatchers.IO; runBlocking returns the pair of results.
        val (history, favorites) = runBlocking(Dispatchers.IO) {
            db.historyDao().insertAll(listOf(HistoryEntity(0, CommandType.Call.id, "123", 1L)))
            db.favoritesDao().insertAll(listOf(FavoriteEntity(0, CommandType.ShareText.id, "hi", 2L, -1L)))
            DeleteFavoriteTask(db.favoritesDao(), CommandType.ShareText.id, "hi").call()
            // first() takes the current contents from each observing flow and then stops
            // collecting.
            db.historyDao().observeAll().first() to db.favoritesDao().observeAll().first()
        }
        assertEquals("123", history.single().data)
        assertEquals(0, favorites.size)
        db.close()
    }
}
