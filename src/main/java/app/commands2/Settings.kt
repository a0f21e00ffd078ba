package app.commands2

/** App settings CommandExecutor consults. */
interface Settings {
    /** The "Save history" switch of the settings screen. */
    val saveHistory: Boolean
}
