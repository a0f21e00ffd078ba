/*
 * Room database base class declaring accessors for the history and favorites DAOs.
 */
package ru.dravalia.voicesearch.core.data;

import androidx.room.RoomDatabase;

import dao.FavoritesDao;
import dao.HistoryDao;

public abstract class Db
extends RoomDatabase {
    public abstract HistoryDao historyDao();

    public abstract FavoritesDao favoritesDao();
}
