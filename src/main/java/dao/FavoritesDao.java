/*
 * Reads and writes the Favorites table through Room: batch inserts go through the statement
 * adapter, and a Flow re-runs the query whenever Room reports a change to Favorites. Rows come
 * back ordered by position, and created breaks ties between equal positions. The adapter, the
 * statements object and the queries all use the one Db passed in.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import adapters.StatementAdapter;
import app.commands2.FavoriteStatements;
import kotlinx.coroutines.flow.Flow;
import ru.dravalia.voicesearch.core.data.Db;

/** Reads and writes the Favorites table. */
public final class FavoritesDao {
    public final Db database;
    public final StatementAdapter entityAdapter;
    /** Deletes the favorites of one type and data (see DeleteFavoriteTask). */
    public final FavoriteStatements statements;

    /**
     * The same kind value is passed unchanged to both the adapter and the statements object.
     */
    public FavoritesDao(Db database, int kind) {
        this.database = database;
        this.entityAdapter = new StatementAdapter(this, database, kind);
        this.statements = new FavoriteStatements(database, kind);
    }

    /** Inserts the rows in one transaction; must not run on the main thread. */
    public final void insertAll(List<FavoriteEntity> entities) {
        // Room throws here when the call is made inside a suspending transaction's coroutine
        // context, where a blocking transaction is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            entityAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful has not run, ending the transaction rolls back the whole
            // batch, so one failing row means no row is inserted.
            database.endTransaction();
        }
    }

    /** All rows in list order, emitted again whenever the table changes. */
    public final Flow<List<FavoriteEntity>> observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Favorites ORDER BY position, created", 0);
        // The false flag runs the query outside a transaction. The table-name array is what Room
        // watches to decide when to run the callable again.
        return CoroutinesRoom.createFlow(database, false, new String[]{"Favorites"}, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                List<FavoriteEntity> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow makes the emission fail when a column is missing,
                    // rather than reading from a wrong index.
                    rows.add(new FavoriteEntity(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                            cursor.getString(cursor.getColumnIndexOrThrow("data")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("created")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("position"))));
                }
                return rows;
            } finally {
                cursor.close();
            }
        });
    }
}
