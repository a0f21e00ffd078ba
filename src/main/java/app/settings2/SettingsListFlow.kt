package app.settings2

import app.billing.OptionState
import app.commands.Command
import app.settings.AppSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import voicesearch.dialogs.DisplayMode

/**
 * The eight settings flows combined in SettingsBlock's order; each snapshot goes into the loader's
 * fields and the loader builds the list of rows.
 */
internal fun combineSettings(flows: Array<Flow<*>>, loader: SettingsListLoader): Flow<Any?> =
    combine(*flows) { v ->
        loader.theme = v[0] as AppSource
        // Nothing arrives here until each of the eight flows has emitted once; indices follow the
        // order of the flows array, and a different order makes these casts throw.
        loader.params = v[1] as DisplayMode
        loader.voiceEnabled = v[2] as Boolean
        loader.voiceCommand = v[3] as Command?
        loader.consentEnabled = v[4] as Boolean
        loader.purchaseState = v[5] as OptionState?
        loader.clearHistoryEnabled = v[6] as Boolean
        loader.historyEnabled = v[7] as Boolean
        // Fields are written and then the list is built, one snapshot at a time, because combine
        // runs its transform sequentially.
        loader.invokeSuspend(Unit)
    }
