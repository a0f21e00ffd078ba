/*
 * Room's open-helper delegate for Db_Impl creates and drops the History and Favorites tables and
 * forwards create, open and destructive-migration events to the database's registered callbacks.
 * It also checks on open that each table still has its expected columns. History is checked first,
 * and Favorites only if History passes, so a failure message names the first table that differs.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import ru.dravalia.voicesearch.core.data.Db_Impl;

/**
 * Creates, drops and validates the History and Favorites tables of {@link Db_Impl}.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    private final Db_Impl db;

    public SchemaCallback(Db_Impl db, int version) {
        super(version);
        this.db = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `data` TEXT NOT NULL, `created` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `data` TEXT NOT NULL, `created` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the stored identity hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22e278cfad3a9cb0efba700ffe6700e8')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `History`");
        db.execSQL("DROP TABLE IF EXISTS `Favorites`");
        // The callbacks come from the owning database (this.db), not from the SQLite handle passed
        // in, and the list is null when none are registered.
        List<? extends RoomDatabase.Callback> callbacks = this.db.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = this.db.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The callbacks come from db.onOpened(db) rather than callbacks(), so the database sees
        // the opened handle before any callback runs.
        List<? extends RoomDatabase.Callback> callbacks = this.db.onOpened(db);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onOpen(db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        RoomOpenHelper.ValidationResult result = validate(db, "History", false);
        return result.isValid ? validate(db, "Favorites", true) : result;
    }

    /**
     * Builds the expected column map and compares it with what TableInfo.read finds. Every column
     * is NOT NULL, and id is the only primary-key column, at position 1. The empty sets mean no
     * foreign keys or indices are expected. Example: validate(db, "Favorites", true) expects five
     * columns, so a Favorites table without position fails, with both layouts in the message.
     */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, boolean withPosition) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        columns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        if (withPosition) {
            columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        }
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(db, table);
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, table + ".\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
