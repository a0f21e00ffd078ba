package ru.dravalia.voicesearch.core.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.FavoritesDao;
import dao.HistoryDao;

/**
 * Database with one DAO for history and one for favorites.
 */
public abstract class Db
extends SupportSQLiteDatabase {
    public abstract HistoryDao historyDao();

    public abstract FavoritesDao favoritesDao();
}
