package app.misc;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper around a query string.
 */
public final class QueryHolder implements com.google.gson.internal.ObjectConstructor, RoomSQLiteQuery {

    /**
     * Holds raw SQL; bindTo binds nothing, so the query must carry no placeholders.
     */
    public String query;
    public static QueryHolder instance;

    public QueryHolder(String query) {
        // Rejects a null query at construction.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {

    }

    /**
     * Always throws, carrying the query text in the exception.
     */
    @Override
    public Object construct() {
        throw new com.google.gson.m_2(query);
    }

    public QueryHolder() {
    }

}
