package app.di

import androidx.lifecycle.m1_2
import app.commands.Command
import app.commands.WebSearchCommand
import core.CommandMatch
import ru.dravalia.voicesearch.MainActivity
import voice.commands.DefaultCommands
import voice.commands.VoiceInputConfig

/**
 * The text recognized by the main voice prompt: a command whose title it starts with runs (a web
 * search with the rest of the text as its query); any other text opens the search screen with it.
 */
class RecognizedTextTask(private val activity: MainActivity, private val recText: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val config = VoiceInputConfig(activity, DefaultCommands.DEFAULT_COMMANDS)
        val match = (config.defCommands as List<Command>).firstNotNullOfOrNull {
            m1_2(recText, activity, config, 3).transform(it) as CommandMatch?
        }
        if (match == null) {
            activity.showSearchFragment(recText)
            return
        }
        val command = match.command
        activity.getViewModel().commandExecutor().execute(
            if (command is WebSearchCommand && match.query.isNotEmpty()) WebSearchCommand(match.query, command.engine) else command
        )
    }
}
