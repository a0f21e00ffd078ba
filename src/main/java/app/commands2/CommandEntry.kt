package app.commands2

import app.search.CommandResult

/** A History row: an action performed at [created] (epoch milliseconds). */
data class CommandEntry(val id: Long, val action: CommandResult, val created: Long)
