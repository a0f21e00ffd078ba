package usecases

import app.commands2.CommandsRepository

/** The Commands tab's list source (CommandsViewModel reads the repository's prefs and order). */
class GetCommands(@JvmField val repository: CommandsRepository)

/** Adds a command to / removes it from the favorite commands (app.sync.AppendEntryId). */
class ToggleFav(@JvmField val repository: CommandsRepository)

/** Saves the Commands tab's drag order (app.sync.CollectEntryIds). */
class ReorderCommands(@JvmField val repository: CommandsRepository)
