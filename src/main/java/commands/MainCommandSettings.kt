package commands

import android.content.SharedPreferences
import app.commands.Command
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import voice.commands.DefaultCommands

/**
 * "Start main command on launch": the chosen command (null = none), kept in prefs by its id;
 * MainActivity runs it on a launcher start.
 */
class MainCommandSettings(prefs: SharedPreferences, commands: Map<Int, Command>, scope: CoroutineScope) {
    /**
     * A missing or unknown id gives null, meaning no main command.
     */
    val mainCommand = MutableStateFlow(commands[prefs.getInt(KEY, -1)])

    init {
        // drop(1) skips the initial value, so loading the pref never writes it back; -1 stores
        // "none".
        mainCommand.drop(1).onEach { command ->
            prefs.edit().putInt(KEY, if (command != null) DefaultCommands.getCommandId(command) else -1).apply()
        }.launchIn(scope)
    }

    private companion object {
        const val KEY = "main_command"
    }
}
