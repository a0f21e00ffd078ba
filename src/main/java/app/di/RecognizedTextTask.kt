package app.di

import androidx.lifecycle.m1_2
import app.commands.CallCommand
import app.commands.Command
import app.commands.LaunchAppCommand
import app.commands.ShareTextCommand
import app.commands.SmsCommand
import app.commands.WebSearchCommand
import core.CommandMatch
import ru.dravalia.voicesearch.MainActivity
import voice.commands.DefaultCommands
import voice.commands.VoiceInputConfig

/**
 * The text recognized by the main voice prompt: a command whose title it starts with runs (the longest
 * such title wins) with the rest of the text as its query; any other text opens the search screen with it.
 */
class RecognizedTextTask(private val activity: MainActivity, private val recText: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val config = VoiceInputConfig(activity, DefaultCommands.DEFAULT_COMMANDS)
        // Titles match from the start of the text, so the shortest remaining query belongs to the
        // longest matching title; on a tie, minByOrNull keeps the first in DEFAULT_COMMANDS order.
        val match = (config.defCommands as List<Command>).mapNotNull {
            m1_2(recText, activity, config, 3).transform(it) as CommandMatch?
        }.minByOrNull { it.query.length }
        if (match == null) {
            activity.showSearchFragment(recText)
            return
        }
        val command = match.command
        // An empty remainder becomes null, so the rebuilt command carries no query rather than an
        // empty one.
        val query = match.query.ifEmpty { null }
        // Command types not listed run unchanged and do not receive the query.
        activity.getViewModel().commandExecutor().execute(when (command) {
            is WebSearchCommand -> WebSearchCommand(query, command.engine)
            is CallCommand -> CallCommand(command.contact, command.number, query)
            is SmsCommand -> SmsCommand(command.contact, command.number, query)
            is LaunchAppCommand -> LaunchAppCommand(command.app, query)
            is ShareTextCommand -> ShareTextCommand(query)
            else -> command
        })
    }
}
