package app.sync

import app.commands2.CommandsRepository

/** The History tab's star: adds the row's action to favorites or removes it (processEntryAction). */
class z_2(@JvmField val repository: CommandsRepository)
