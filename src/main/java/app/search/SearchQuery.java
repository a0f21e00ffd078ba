/*
 * Value holder that Gson stores under the short keys "q" for the query text and "e" for a numeric
 * engine id. Equality, hashing and toString all cover both fields.
 */
package app.search;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQuery {
    @SerializedName("q")
    private final String query;
    @SerializedName("e")
    private final int engine;

    public SearchQuery(String query, int engine) {
        // The Kotlin check throws if query is null, so a SearchQuery built through this
        // constructor always has a non-null query.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.engine = engine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchQuery)) {
            return false;
        }
        SearchQuery data = (SearchQuery) other;
        if (!Intrinsics.areEqual(query, data.query)) {
            return false;
        }
        if (engine != data.engine) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: query "a" has hash 97, so with engine 2 the result is 97 * 31 + 2 = 3009.
        return (query.hashCode() * 31) + engine;
    }

    @Override
    public final String toString() {
        return "Data(query=" + query + ", engine=" + engine + ")";
    }

    public final int getEngine() {
        return engine;
    }

    public final String getQuery() {
        return query;
    }
}
