package app.commands2

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.preference.PreferenceManager
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import ru.dravalia.voicesearch.core.data.Db
import ru.quanozo.R

internal class CommandsRepository(
    private val context: Application,
    scope: LifecycleCoroutineScope
) : CommandSource {

    private val actionSerializer = ActionSerializer

    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }
    /**
     * Stored as a JSON list of command ids under "fav_commands"; favCommandsFlow watches the same
     * key.
     */
    private var favCommandsPref: List<Int> by createPrefState(
        PrefStore(prefs, 0), "fav_commands", JsonListPref.DEFAULT, JsonListPref.READ, JsonListPref.WRITE, false
    )
    private var defCommandsOrderPref: List<Int> by createPrefState(
        PrefStore(prefs, 0), "def_commands_order", JsonListPref.DEFAULT, JsonListPref.READ, JsonListPref.WRITE, false
    )

    private val commands = Commands.all
    /**
     * Ids without a matching command in Commands.all are later dropped from favorites.
     */
    private val favoritesCommandsMap = commands.associateBy { Commands.idOf(it) }

    private val db = Room.databaseBuilder(context, Db::class.java, "voicesearch.db")
        .addCallback(Observer(scope, this))
        .build()

    /** Fills the favorites table and the default command order with initial values. */
    suspend fun seedDefaults() {
        // Each title string is paired with the engine it is searched with.
        val favorites = listOf(
            WebSearchResult(context.getString(R.string.def_fav_daily_deals), SearchEngine.Amazon),
            WebSearchResult(context.getString(R.string.def_fav_title_movies), SearchEngine.YouTube),
            WebSearchResult(context.getString(R.string.def_fav_title_news), SearchEngine.Google)
        )
        db.favoritesDao().insertAll(favorites.map { toEntity(it) })

        val defaults = listOf(
            WebSearchCommand(null, SearchEngine.Google),
            WebSearchCommand(null, SearchEngine.YouTube),
            TextCommand(null),
            CallCommand(),
            MessageCommand(),
            OpenAppCommand()
        )
        // Order is stored as ids, so it follows the list above: Google search first, app launch
        // last.
        writeCommandOrder(defaults.map { Commands.idOf(it) })
    }

    public override fun favCommandsFlow(): Flow<List<Command>> {
        return prefs.prefChanges("fav_commands")
            .onStart { emit(Unit) }
            .map { favCommandsPref.mapNotNull { id -> favoritesCommandsMap[id] } }
            .flowOn(Dispatchers.IO)
    }

    public override fun favoritesFlow() =
        db.favoritesDao().observeAll().map { entities -> entities.map { actionSerializer.deserialize(it) } }

    public override fun historyFlow() =
        db.historyDao().observeAll().map { entities -> entities.map { actionSerializer.deserialize(it) } }

    suspend fun insertHistory(entries: List<CommandEntry>) {
        val entities = entries.map { entry ->
            HistoryEntity(entry.id, entry.action.type.id, actionSerializer.serialize(entry.action), entry.created)
        }
        db.historyDao().insertAll(entities)
    }

    suspend fun writeCommandOrder(ids: List<Int>) {
        withContext(Dispatchers.IO) {
            // Preference write happens on the IO dispatcher.
            defCommandsOrderPref = ids
        }
    }

    fun toEntity(action: Action): CommandEntity {
        return CommandEntity(
            0L,
            action.type.id,
            actionSerializer.serialize(action),
            System.currentTimeMillis(),
            -1L
        )
    }
}
