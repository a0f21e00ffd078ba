package app.commands2

/** One row group of the search screen's list; the groups of app/commands implement it. */
typealias Suggest = voice.commands.Group
