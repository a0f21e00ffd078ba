package app.sync

import app.commands2.CommandsRepository

/** The History tab's star: adds the row's action to favorites or removes it (processEntryAction). */
class ToggleFavorite(@JvmField val repository: CommandsRepository)
