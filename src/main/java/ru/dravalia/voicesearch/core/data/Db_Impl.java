/*
 * Concrete Room database for the History and Favorites tables. It gives Room one auto-migration,
 * an invalidation tracker over both tables, and an open helper made by the configuration's
 * factory. Each DAO is built lazily and only once, using double-checked locking on the database
 * object and volatile fields. clearAllTables empties both tables in a single transaction.
 */
package ru.dravalia.voicesearch.core.data;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import adapters.StatementAdapter;

import app.commands2.FavoriteStatements;
import dao.FavoritesDao;
import dao.HistoryDao;

import schema.SchemaCallback;
import schema.SchemaMigration;

public final class Db_Impl
extends Db {
    /**
     * Volatile so a thread reading outside the lock sees a DAO whose fields were all set before it
     * was published.
     */
    public volatile FavoritesDao _favoritesDao;
    public volatile HistoryDao _historyDao;

    @Override
    public final List getAutoMigrations(Map map) {
        ArrayList arrayList = new ArrayList<>();
        // Only migration Room is given; the map argument is not read, matching the empty set of
        // required specs.
        arrayList.add(new SchemaMigration());
        return arrayList;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap otherMap = new HashMap(0);
        // No view mappings or shadow tables; History and Favorites are the only table names
        // observers can track.
        return new InvalidationTracker(this, hashMap, otherMap, "History", "Favorites");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares these two hash strings with the ones stored in the database to detect a
        // schema mismatch when opening.
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaCallback(this, 9), "22e278cfad3a9cb0efba700ffe6700e8", "4e6502e99c8ff46d93cbd4460f95d358");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The false flags are useNoBackupDirectory and allowDataLossOnRecovery; a null config.name
        // gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final HistoryDao historyDao() {
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both passed the first check build
            // only one DAO.
            if (this._historyDao == null) {
                HistoryDao historyDao = new HistoryDao();
                historyDao.db = this;
                historyDao.entityAdapter = new StatementAdapter(historyDao, this, 7);
                historyDao.firstStatement = new FavoriteStatements(this, 0);
                historyDao.secondStatement = new FavoriteStatements(this, 1);
                historyDao.thirdStatement = new FavoriteStatements(this, 2);
                // Every field is set before this volatile write, so a reader that skips the lock
                // never gets a half-built DAO.
                this._historyDao = historyDao;
            }
            return this._historyDao;
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Empty lists: neither DAO needs a type converter.
        hashMap.put(FavoritesDao.class, Collections.emptyList());
        hashMap.put(HistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // One transaction, so a failure on either DELETE leaves both tables as they were; without
        // setTransactionSuccessful, endTransaction rolls back.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `History`");
            db.execSQL("DELETE FROM `Favorites`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** Called by the schema callback when the database opens, before the callbacks run. */
    public final List<? extends RoomDatabase.Callback> onOpened(SupportSQLiteDatabase db) {
        // Stores the opened database in Room's protected field and starts invalidation tracking on
        // it, before returning the builder callbacks.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        return mCallbacks;
    }

    /** The callbacks added through the builder, or null. */
    public final List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    @Override
    public final FavoritesDao favoritesDao() {
        if (this._favoritesDao != null) {
            return this._favoritesDao;
        }
        synchronized (this) {
            if (this._favoritesDao == null) {
                // Same double-checked pattern as historyDao, but the DAO is built in one
                // constructor call.
                this._favoritesDao = new FavoritesDao(this, 0);
            }
            return this._favoritesDao;
        }
    }
}
