/*
 * Abstract Room database exposing the History and Favorites DAOs, which its concrete subclass
 * implements and caches.
 */
package ru.dravalia.voicesearch.core.data.repo;

import androidx.room.RoomDatabase;

import ru.dravalia.voicesearch.core.data.repo.dao.FavoritesDao;
import ru.dravalia.voicesearch.core.data.repo.dao.HistoryDao;

public abstract class RoomDb extends RoomDatabase {

    public abstract HistoryDao historyDao();

    public abstract FavoritesDao favoritesDao();

}
