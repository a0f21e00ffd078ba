package app.commands2

import android.content.Context
import androidx.preference.PreferenceManager
import app.commands.Command
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import voice.commands.DefaultCommands

/**
 * The command settings kept in default preferences: the main command run on launch (J27) and the
 * "Save history" switch. Each change is written back as it happens.
 */
class CommandStoreImpl(context: Context, scope: CoroutineScope) : Settings {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /** The command a launcher start runs; null for "None". Stored as its command id. */
    @JvmField
    val mainCommand = MutableStateFlow(
        (DefaultCommands.DEFAULT_COMMANDS as List<Command>).firstOrNull {
            DefaultCommands.getCommandId(it) == prefs.getInt("main_command", -1)
        }
    )

    @JvmField
    val historyToggle = MutableStateFlow(prefs.getBoolean("save_history", true))

    override val saveHistory: Boolean get() = historyToggle.value

    init {
        mainCommand.drop(1).onEach { command ->
            prefs.edit().putInt("main_command", if (command == null) -1 else DefaultCommands.getCommandId(command)).apply()
        }.launchIn(scope)
        historyToggle.drop(1).onEach { prefs.edit().putBoolean("save_history", it).apply() }.launchIn(scope)
    }
}
