/*
 * Converts a WebSearchResult to a short JSON string and back. It goes through the SearchQuery
 * holder and the shared Gson instance in Json.GSON. toText keeps only the query text and the
 * engine id. toAction parses that JSON and finds the engine again among SearchEngine.ENTRIES by
 * id, so a round trip works only for an id that is still listed there.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.NoSuchElementException;

import json.Json;
import voice.commands.ActionMapper;

public final class QuerySerializer implements ActionMapper {
    public static final QuerySerializer INSTANCE = new QuerySerializer();

    @Override
    public final String toText(CommandResult action) {
        // The cast throws ClassCastException for any other CommandResult, so callers must pass
        // only web search results here.
        WebSearchResult action2 = (WebSearchResult) action;
        Intrinsics.checkNotNullParameter(action2, "action");
        String query = action2.query;
        SearchQuery data = new SearchQuery(query, action2.engine.id);
        Gson gson = Json.GSON;
        gson.getClass();
        StringWriter writer = new StringWriter();
        try {
            // Gson writes through its own JsonWriter into the StringWriter, and an IOException
            // from that writer is rethrown unchecked as JsonIOException.
            gson.toJson(data, SearchQuery.class, gson.newJsonWriter(writer));
            String json = writer.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            return json;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    @Override
    public final CommandResult toAction(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Example: {"q":"cats","e":3} gives a SearchQuery with query "cats" and engine 3, using
        // the short keys declared on SearchQuery.
        SearchQuery owner = (SearchQuery) Json.GSON.fromJson(data, SearchQuery.class);
        String query = owner.getQuery();
        Iterator iterator = SearchEngine.ENTRIES.iterator();
        Object searchEngine;
        while (true) {
            if (!iterator.hasNext()) {
                searchEngine = null;
                break;
            }
            searchEngine = iterator.next();
            // The first entry with a matching id wins. If none matches, the loop leaves
            // searchEngine null and a NoSuchElementException is thrown instead of returning
            // anything.
            if (((SearchEngine) searchEngine).id == owner.getEngine()) {
                break;
            }
        }
        if (searchEngine != null) {
            return new WebSearchResult(query, (SearchEngine) searchEngine);
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
