/*
 * Does the same for the History table, except that its fields are assigned after construction.
 * Both methods read db, and insertAll also uses entityAdapter, so these must be set before either
 * method is called. insertAll writes a batch in one transaction. observeAll emits every row,
 * newest first, and emits again on each change to History.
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

/** Reads and writes the History table; Db_Impl sets the fields. */
public final class HistoryDao {
    public Db db;
    public StatementAdapter entityAdapter;
    public FavoriteStatements firstStatement;
    public FavoriteStatements secondStatement;
    public FavoriteStatements thirdStatement;

    /** Inserts the rows in one transaction; must not run on the main thread. */
    public final void insertAll(List<HistoryEntity> entities) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            entityAdapter.insert(entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** All rows, newest first, emitted again whenever the table changes. */
    public final Flow<List<HistoryEntity>> observeAll() {
        // Only created DESC orders the rows, so rows with equal created values have no set order
        // between them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM History ORDER BY created DESC", 0);
        return CoroutinesRoom.createFlow(db, false, new String[]{"History"}, () -> {
            // Each emission runs the query again. The finally block closes the cursor even when
            // building a row throws.
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                List<HistoryEntity> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    rows.add(new HistoryEntity(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                            cursor.getString(cursor.getColumnIndexOrThrow("data")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("created"))));
                }
                return rows;
            } finally {
                cursor.close();
            }
        });
    }
}
