package rules

import android.content.SharedPreferences
import app.velrotra.DelegateLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import org.json.JSONObject

private const val KEY = "rec_dict_records"

/** The records kept in prefs (JSON), in list order. */
fun loadRecords(prefs: SharedPreferences): List<DictRecord> {
    // No stored value yields an empty list. Malformed JSON or an unknown condition name throws
    // instead.
    val json = JSONArray(prefs.getString(KEY, null) ?: return emptyList())
    return (0 until json.length()).map { i ->
        val o = json.getJSONObject(i)
        val conditions = o.getJSONArray("conditions").let { a -> (0 until a.length()).map { Condition.valueOf(a.getString(it)) }.toSet() }
        DictRecord(o.getString("source"), o.getString("replacement"), conditions, o.getBoolean("enabled"), o.getString("id"))
    }
}

/** Writes every later value of records back to prefs, as it is set. */
fun saveOnChange(records: MutableStateFlow<*>, prefs: SharedPreferences) {
    // drop(1) skips the value held when collection starts, so only later changes are written.
    records.drop(1).onEach { list ->
        val json = JSONArray()
        for (r in list as List<DictRecord>) {
            json.put(JSONObject().put("source", r.source).put("replacement", r.replacement)
                .put("conditions", JSONArray((r.conditions as Set<Condition>).map { it.name }))
                .put("enabled", r.enabled).put("id", r.id))
        }
        // apply writes to disk in the background. With Unconfined, this body runs on the thread
        // that set the value.
        prefs.edit().putString(KEY, json.toString()).apply()
    }.launchIn(CoroutineScope(Dispatchers.Unconfined))
}

/**
 * Recognized text with the enabled records applied: each match (DelegateLambda's phrase matcher)
 * is replaced, earlier matches first; a match overlapping one already replaced is skipped.
 */
fun rewrite(records: List<DictRecord>, text: String): String {
    val matches = records.filter { it.enabled && it.source.isNotEmpty() }
        .flatMap { (DelegateLambda(4, text).invoke(it) as Sequence<Pair<Int, DictRecord>>).toList() }
        .sortedBy { it.first }
    val out = StringBuilder()
    var cursor = 0
    for ((offset, record) in matches) {
        // Example: with sources "new york" at 0 and "york city" at 4, the cursor is 8 after the
        // first, so the second is skipped. Matches at the same offset keep record order, so the
        // earlier record wins.
        if (offset < cursor) continue
        out.append(text, cursor, offset).append(record.replacement)
        // Advances by the source length in the original text, not by the length of the
        // replacement.
        cursor = offset + record.source.length
    }
    return out.append(text.substring(cursor)).toString()
}
