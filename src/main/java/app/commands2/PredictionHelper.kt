/*
 * Fetches query completions from a remote suggest endpoint through Retrofit and keeps successful
 * results in an LRU cache of up to 1000 queries. predict answers from the cache when it can.
 * Otherwise it calls the API with the device language and keeps the first string group that holds
 * a case-insensitive prefix match.
 */
package app.commands2

import com.google.gson.Gson
import retrofit2.Retrofit
import android.content.Context
import android.util.LruCache
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import ru.quanozo.R

class PredictionHelper(context: Context) {
    private val api: SearchApi
    private val cache = LruCache<String, List<String>>(1000)

    init {
        api = Retrofit.Builder()
            .baseUrl(context.getString(R.string.suggest_base_url))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(SearchApi::class.java)
    }

    suspend fun predict(query: String): List<String> {
        // The key is the exact, case-sensitive query, and a cached empty list is returned as well.
        cache[query]?.let { return it }

        val predictions = try {
            val language = Locale.getDefault().language
            val response = api.search(query, language)
            val filter = response.mapNotNull { suggestValue ->
                suggestValue as? List<*>
            }.map { sublist ->
                sublist.filterIsInstance<String>()
            }
            // For a response such as ["ko", ["ko", "kotlin", "koala"]], the nested group matches,
            // and dropping "ko" leaves ["kotlin", "koala"].
            filter.find { list -> list.any { it.startsWith(query, ignoreCase = true) } }
                ?.filter {  it != query } ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other failure, parsing included, becomes an IOException and is never cached.
            throw IOException(e)
        }
        cache.put(query, predictions)
        return predictions
    }
}
