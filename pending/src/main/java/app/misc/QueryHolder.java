/*
 * Holds a SQL string that getSql returns unchanged, while bindTo adds nothing to the program; as a
 * Gson object constructor it never returns an instance.
 */
package app.misc;

import com.google.android.gms.internal.ads.iq1;

import sqlprogram.SqlProgram;

/**
 * Wrapper around a query string.
 */
public final class QueryHolder implements com.google.gson.internal.ObjectConstructor, sqlquery.SqlQuery {

    public String query;
    public static QueryHolder instance;

    public QueryHolder(String query) {
        iq1.k(query, "query");
        this.query = query;
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public void bindTo(SqlProgram program) {

    }

    @Override
    public Object construct() {
        // Throws on every call, passing the query string to the exception.
        throw new com.google.gson.m_2(query);
    }

    public QueryHolder() {
    }

}
