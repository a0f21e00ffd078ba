/*
 * Concrete Room database for the History and Favorites tables at schema version 8.
 * createOpenHelper wraps a RoomOpenHelper delegate. That delegate creates the tables, drops them
 * on destructive migration, forwards lifecycle events to registered callbacks and checks that each
 * table's columns match the expected layout. clearAllTables empties both tables in one transaction
 * and then compacts the file. createInvalidationTracker watches the same two tables. Each DAO
 * getter builds its DAO once, lazily, under a lock on this object.
 */
package ru.dravalia.voicesearch.core.data.repo;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import ru.dravalia.voicesearch.core.data.repo.dao.FavoritesDao;
import ru.dravalia.voicesearch.core.data.repo.dao.FavoritesDao_Impl;
import ru.dravalia.voicesearch.core.data.repo.dao.HistoryDao;
import ru.dravalia.voicesearch.core.data.repo.dao.HistoryDao_Impl;

public final class RoomDb_Impl extends RoomDb {
    /**
     * Volatile, so a DAO published under the lock is seen fully built by threads reading outside
     * it. Each field stays null until its getter is first called.
     */
    public volatile HistoryDao historyDao;
    public volatile FavoritesDao favoritesDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument 8 is the schema version. The hash strings after the delegate are
        // the expected identity hashes that the helper compares with the one stored in
        // room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Both tables share NOT NULL id, type, data and created columns, and Favorites
                // adds position. IF NOT EXISTS leaves tables that already exist untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `data` TEXT NOT NULL, `created` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `data` TEXT NOT NULL, `created` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on fixed id 42 keeps a single identity row however often this
                // runs. The stored hash must equal the one passed to the helper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb594035af94949535e3ab67e4d3e459')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two app tables are dropped, and callbacks get onDestructiveMigration
                // after both are gone.
                db.execSQL("DROP TABLE IF EXISTS `History`");
                db.execSQL("DROP TABLE IF EXISTS `Favorites`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before the tracker is set up and before callbacks run, so
                // both work on this open connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Any FTS sync triggers are removed before migrating, although this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(4);
                // The arguments are name, SQL type, not-null flag, primary-key position, default
                // value and created-from. Only id has key position 1; every other column has 0.
                _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsHistory.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                _columnsHistory.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                // TableInfo.read describes the live table the same way, so equals fails on a
                // missing, extra or retyped column, for example a History table without created.
                final TableInfo _existingHistory = TableInfo.read(db, "History");
                // Validation stops at the first mismatch: a bad History returns before Favorites
                // is read, and the message shows the expected and found layouts.
                if (!_infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "History(ru.dravalia.voicesearch.core.data.repo.entity.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(5);
                _columnsFavorites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFavorites.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsFavorites.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                _columnsFavorites.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                _columnsFavorites.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorites = new TableInfo("Favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final TableInfo _existingFavorites = TableInfo.read(db, "Favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "Favorites(ru.dravalia.voicesearch.core.data.repo.entity.FavoriteEntity).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "eb594035af94949535e3ab67e4d3e459", "7c7d944566a7fc4cc8c9839319bc2312");
        final Context _context = configuration.context;
        // A null name passes through unchanged; the SQLite helper treats a null name as an
        // in-memory database.
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
                .name(_name)
                .callback(_openCallback)
                .build());
    }

    @Override
    public void clearAllTables() {
        // Rejects calls made on the main thread, because deleting and vacuuming block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `History`");
            _db.execSQL("DELETE FROM `Favorites`");
            super.setTransactionSuccessful();
        } finally {
            // This cleanup runs even if a DELETE throws. It ends the transaction, rolling back
            // unless marked successful, then checkpoints the WAL so the deletions reach the main
            // file, and closes the returned cursor at once.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when clearAllTables runs within an
            // outer transaction, the file is left uncompacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no FTS shadow tables and no views, so only the two named tables are
        // tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History", "Favorites");
    }

    @Override
    public HistoryDao historyDao() {
        // The unsynchronized read serves the common case. The second null check inside the lock
        // stops two racing threads from each building a HistoryDao.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new HistoryDao_Impl(this);
                }
                return historyDao;
            }
        }
    }

    @Override
    public FavoritesDao favoritesDao() {
        // Uses the same lazy single-instance scheme as historyDao.
        if (favoritesDao != null) {
            return favoritesDao;
        } else {
            synchronized(this) {
                if(favoritesDao == null) {
                    favoritesDao = new FavoritesDao_Impl(this);
                }
                return favoritesDao;
            }
        }
    }
}
