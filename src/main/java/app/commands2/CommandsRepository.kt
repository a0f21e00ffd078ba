/*
 * Stores favorite command ids and the default command order in shared preferences as JSON integer
 * arrays, and stores favorite and history entries in a Room database. Stored ids become commands
 * only through the map built from the default commands. Readers get flows, either from a
 * preference listener or from the database daos, while writes move onto the IO dispatcher. Saving
 * a web search to history also bumps a per-engine usage count, which search later reads to order
 * engines.
 */
package app.commands2

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.preference.PreferenceManager
import androidx.room.Room
import actions.ActionFactory
import app.commands.CallCommand
import app.commands.Command
import app.commands.LaunchAppCommand
import app.commands.ShareTextCommand
import app.commands.SmsCommand
import app.commands.WebSearchCommand
import app.commands.WebSearchGroup
import app.search.CommandResult
import app.search.EngineCategory
import app.search.SearchEngine
import app.search.WebSearchResult
import dao.FavoriteEntity
import dao.HistoryEntity
import json.Json
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import ru.dravalia.voicesearch.core.data.Db
import ru.quanozo.R
import voice.commands.DefaultCommands

class CommandsRepository(
    private val context: Application,
    scope: LifecycleCoroutineScope
) : RepoApi, SearchSource {

    val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }
    /**
     * Read fresh on every access; a missing key reads as an empty list.
     */
    var favCommands: List<Int>
        get() = readIds("fav_commands")
        set(value) = writeIds("fav_commands", value)
    var defCommandsOrder: List<Int>
        get() = readIds("def_commands_order")
        set(value) = writeIds("def_commands_order", value)

    val defaultActions: List<Command> = DefaultCommands.DEFAULT_COMMANDS as List<Command>
    /**
     * If two commands share an id, associateBy keeps the last one.
     */
    private val favoritesCommandsMap = defaultActions.associateBy { DefaultCommands.getCommandId(it) }

    fun getActionIdMap(): Map<Int, Command> = favoritesCommandsMap

    /**
     * Built when the repository is constructed; the callback gets this repository and the
     * lifecycle scope.
     */
    val db: Db = Room.databaseBuilder(context, Db::class.java, "voicesearch.db")
        .addCallback(ReloadObserver(scope, this))
        .build()

    /** Fills the favorites table and the default command order with initial values. */
    suspend fun seedDefaults() {
        val favorites = listOf(
            WebSearchResult(context.getString(R.string.def_fav_daily_deals), SearchEngine.Amazon),
            WebSearchResult(context.getString(R.string.def_fav_title_movies), SearchEngine.YouTube),
            WebSearchResult(context.getString(R.string.def_fav_title_news), SearchEngine.Google)
        )
        withContext(Dispatchers.IO) { db.favoritesDao().insertAll(favorites.map { toEntity(it) }) }

        val defaults = listOf(
            WebSearchCommand(null, SearchEngine.Google),
            WebSearchCommand(null, SearchEngine.YouTube),
            ShareTextCommand(null),
            CallCommand(null, null, 7),
            SmsCommand(null, null, 7),
            LaunchAppCommand(null, 3)
        )
        // Only the id that getCommandId gives for each command is stored, not the command's
        // arguments.
        writeCommandOrder(defaults.map { DefaultCommands.getCommandId(it) })
    }

    fun favCommandsFlow(): Flow<List<Command>> {
        // onStart emits once, so collectors get the current list at once instead of waiting for a
        // write to fav_commands.
        return prefChanges("fav_commands")
            .onStart { emit(Unit) }
            .map { favCommands.mapNotNull { id -> favoritesCommandsMap[id] } }
            .flowOn(Dispatchers.IO)
    }

    fun favoritesFlow() =
        db.favoritesDao().observeAll().map { entities -> entities.map { Favorite(it.id, ActionFactory.create(it.type, it.data), it.created, it.position) } }

    fun historyFlow() =
        db.historyDao().observeAll().map { entities -> entities.map { CommandEntry(it.id, ActionFactory.create(it.type, it.data), it.created) } }

    suspend fun insertHistory(entries: List<CommandEntry>) {
        // Each action is stored as its type id plus the ActionFactory.toText output, which
        // ActionFactory.create turns back into an action in historyFlow.
        val entities = entries.map { entry ->
            HistoryEntity(entry.id, entry.action.type.id, ActionFactory.toText(entry.action), entry.created)
        }
        withContext(Dispatchers.IO) { db.historyDao().insertAll(entities) }
    }

    override suspend fun insertHistory(action: CommandResult) {
        // Usage is counted first, so if counting throws, no history row is written.
        if (action is WebSearchResult) saveEngineUsage(action.engine)
        insertHistory(listOf(CommandEntry(0L, action, System.currentTimeMillis())))
    }

    /** Counts one more search on [engine] (`engine_usages_<id>`). */
    suspend fun saveEngineUsage(engine: SearchEngine) {
        withContext(Dispatchers.IO, EngineUsageSaver(engine, this, null) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun engineUsages(): Map<SearchEngine, Long> =
        withContext(Dispatchers.IO, EngineUsageLoader(this, null) as suspend CoroutineScope.() -> Map<SearchEngine, Long>)

    /** The web search groups (Search, Shopping) for [query], most used engines first. */
    override fun search(query: String): Flow<List<Suggest>> = flow {
        // Read once per collection: the flow emits a single list, and later usage changes need a
        // new collection.
        val usages = engineUsages()
        // Tools engines are left out, and groups follow the order in which each category first
        // appears in SearchEngine.values(). Engines sort by usage, with missing counts taken as 0.
        // The sort is stable, so an engine used 3 times comes before an unused one, and unused
        // engines keep their enum order.
        emit(SearchEngine.values().filter { it.category != EngineCategory.Tools }
            .groupBy { it.category }
            .map { (category, engines) ->
                WebSearchGroup(category, ArrayList(engines.sortedByDescending { usages[it] ?: 0L }.map { WebSearchCommand(query, it) }))
            })
    }

    suspend fun writeCommandOrder(ids: List<Int>) {
        withContext(Dispatchers.IO) {
            defCommandsOrder = ids
        }
    }

    fun toEntity(action: CommandResult): FavoriteEntity {
        return FavoriteEntity(
            0L,
            action.type.id,
            ActionFactory.toText(action),
            System.currentTimeMillis(),
            -1L
        )
    }

    private fun readIds(key: String): List<Int> =
        prefs.getString(key, null)?.let { Json.GSON.fromJson(it, Array<Int>::class.java).toList() } ?: emptyList()

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so the
     * next read already sees the new ids.
     */
    private fun writeIds(key: String, ids: List<Int>) = prefs.edit().putString(key, Json.GSON.toJson(ids)).apply()

    /** Emits each time the preference [key] changes. */
    private fun prefChanges(key: String): Flow<Unit> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed -> if (changed == key) trySend(Unit) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open until collection stops, then unregisters the listener.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object
}
