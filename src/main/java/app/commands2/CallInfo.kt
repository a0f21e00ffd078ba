package app.commands2

import app.search.CommandResult

/** A History row's operation: the stored entry and whether its action is also a favorite. */
data class CallInfo(
    @JvmField val id: Long,
    @JvmField val action: CommandResult,
    @JvmField val time: Long,
    @JvmField val isFavorite: Boolean
)
