package app.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Stands in for the system contacts provider (authority com.android.contacts), which Robolectric lacks:
 * answers each query with the rows it holds for that path, in the columns asked for. The host (the start command
 * and the tests, through Robolectric) registers it.
 */
class ContactsProviderStandIn : ContentProvider() {
    val rows = HashMap<String, MutableList<Map<String, Any?>>>()

    /** A contact with its numbers, under contacts/ and data/phones. */
    fun add(lookup: String, name: String, vararg numbers: String) {
        rows.getOrPut("/contacts") { ArrayList() } += mapOf("lookup" to lookup, "display_name" to name)
        for (n in numbers) rows.getOrPut("/data/phones") { ArrayList() } +=
            mapOf("_id" to (n.hashCode().toLong() and 0xffff), "lookup" to lookup, "data1" to n, "data2" to 2)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection ?: emptyArray()).apply {
            // Selection, arguments and sort are ignored and every row under the path returns,
            // unlike the system provider, which filters.
            for (row in rows[uri.path].orEmpty()) addRow(projection.orEmpty().map { row[it] })
        }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
