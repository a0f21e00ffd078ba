package app.commands2

import android.content.Context
import androidx.preference.PreferenceManager
import app.commands.Command
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The command settings of the settings screen: the "Save history" switch (default preferences,
 * key save_history, written back on change) and the main command run on launch, which is the
 * [mainCommand] flow of commands.MainCommandSettings.
 */
class CommandStoreImpl(context: Context, scope: CoroutineScope, @JvmField val mainCommand: MutableStateFlow<Command?>) : Settings {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Defaults to true, so history is saved until the switch is turned off.
     */
    @JvmField
    val historyToggle = MutableStateFlow(prefs.getBoolean("save_history", true))

    override val saveHistory: Boolean get() = historyToggle.value

    init {
        // drop(1) skips the value just read from preferences, so only later changes are written
        // back.
        historyToggle.drop(1).onEach { prefs.edit().putBoolean("save_history", it).apply() }.launchIn(scope)
    }
}
