/*
 * Maps content URIs onto SearchDataStore calls for two tables, tips and searches. Each operation
 * first matches the URI, rewrites or ignores the caller's selection and sort order, then hands off
 * to one data-store method. The store is created once in onCreate and shared by every call. Tips
 * support query, insert, bulk insert, delete and per-id update. Searches support query, insert and
 * per-id update, and every other combination throws the unsupported-URI exception.
 */
package ru.dravalia.voicesearch.main.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

/**
 * Content provider for tips and searches under authority "ru.quanozo". Codes 100/103 address whole
 * tables, 101/104 a single row by trailing numeric id; any other URI throws
 * UnsupportedOperationException.
 */
public class SearchProvider extends ContentProvider {

    /**
     * NO_MATCH sends unregistered URIs to the default branches, which throw.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI("ru.quanozo", "tip", 100);
        URI_MATCHER.addURI("ru.quanozo", "tip/#", 101);
        URI_MATCHER.addURI("ru.quanozo", "search", 103);
        URI_MATCHER.addURI("ru.quanozo", "search/#", 104);
    }

    /**
     * Set in onCreate; every operation below calls it without a null check.
     */
    private SearchDataStore dataStore;

    @Override
    public boolean onCreate() {
        dataStore = new SearchDataStore(getContext());
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, String selection, final String[] selectionArgs, String sortOrder) {
        final Cursor cursor;
        switch (URI_MATCHER.match(uri)) {
            case 100: {
                // The optional starred parameter is put before any caller selection: starred=true
                // with selection "kind = ?" becomes "starred = 1 AND kind = ?". Any value other
                // than "true" (case-insensitive) maps to 0.
                final String starred = uri.getQueryParameter("starred");
                if (starred != null) {
                    final boolean s = Boolean.parseBoolean(starred);
                    selection = "starred = " + (s ? 1 : 0) + (selection == null ? "" : " AND " + selection);
                }
                // The limit parameter is passed through as given, or as null when it is absent.
                cursor = dataStore.queryTips(projection, selection, selectionArgs, sortOrder, uri.getQueryParameter("limit"));
                break;
            }
            case 101:
                // Single-row lookups ignore the caller's selection, arguments and sort order, and
                // filter only on the id parsed from the last path segment.
                cursor = dataStore.queryTips(projection, "_id = " + ContentUris.parseId(uri), null, null, null);
                break;
            case 103: {
                final String p = uri.getQueryParameter("place");
                if (p != null) {
                    // A non-numeric place makes Integer.parseInt throw NumberFormatException out
                    // of query.
                    int place = Integer.parseInt(p);
                    // place 3 selects every place; place 1 also matches the places above it
                    if (place != 3) {
                        // For example, place=1 gives "place >= 1" and place=2 gives "place = 2",
                        // each joined to any caller selection with AND.
                        selection = "place" + (place == 1 ? " >= " : " = ") + p + (selection == null ? "" : " AND " + selection);
                    }
                    // Whenever place is given, including 3, search_order becomes the primary sort
                    // key and the caller's order only breaks ties.
                    sortOrder = "search_order" + (sortOrder == null ? "" : ", " + sortOrder);
                }
                cursor = dataStore.querySearches(projection, selection, selectionArgs, sortOrder);
                break;
            }
            case 104:
                // Unlike tips, the search id lookup uses a separate store method that receives
                // only the id and projection.
                cursor = dataStore.querySearchById(ContentUris.parseId(uri), projection);
                break;
            default:
                throw createUnknownUriException(uri);
        }
        return cursor;
    }

    @Override
    public Uri insert(final Uri uri, ContentValues values) {
        Uri result;
        switch (URI_MATCHER.match(uri)) {
            case 100:
                result = insertTip(values);
                break;
            case 103:
                result = insertSearch(values);
                break;
            default:
                throw createUnknownUriException(uri);
        }
        return result;
    }

    private Uri insertTip(final ContentValues values) {
        final long id = dataStore.insertTip(values);
        // The store reports a failed insert as -1, which becomes a null URI; otherwise the
        // contract builds the row URI from the new id.
        return id == -1 ? null : SearchContract.Tip.uriFor(id);
    }

    private Uri insertSearch(final ContentValues values) {
        final long id = dataStore.insertSearch(values);
        return id == -1 ? null : SearchContract.Search.uriFor(id);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int result;
        switch (URI_MATCHER.match(uri)) {
            case 100:
                // Only the tips table accepts bulk inserts; the count comes straight from the
                // store.
                result = dataStore.bulkInsertTips(values);
                break;
            default:
                throw createUnknownUriException(uri);
        }
        return result;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final int deleted;
        switch (URI_MATCHER.match(uri)) {
            case 100:
                deleted = dataStore.deleteTips(selection, selectionArgs);
                break;
            case 101:
                // The caller's selection is dropped here, so only the id filter applies.
                deleted = dataStore.deleteTips("_id = " + ContentUris.parseId(uri), null);
                break;
            default:
                throw createUnknownUriException(uri);
        }
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int updated;
        // Updates go only by id: the table URIs 100 and 103 throw, and the selection and its
        // arguments are never used.
        switch (URI_MATCHER.match(uri)) {
            case 101:
                updated = dataStore.updateTip(ContentUris.parseId(uri), values);
                break;
            case 104:
                updated = dataStore.updateSearch(ContentUris.parseId(uri), values);
                break;
            default:
                throw createUnknownUriException(uri);
        }
        return updated;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    private RuntimeException createUnknownUriException(Uri uri) {
        // Unknown URIs surface as an unchecked exception that carries the URI text.
        return new UnsupportedOperationException("unknown uri " + uri.toString());
    }
}
