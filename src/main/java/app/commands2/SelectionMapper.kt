/*
 * Turns each Unit signal into a list of DefCommand built from repository state and emits it
 * downstream. Kind 0 yields all commands, each flagged when it is a favorite. Any other kind
 * yields only the favorites that have an action entry.
 */
package app.commands2

import kotlinx.coroutines.flow.FlowCollector
import voice.commands.DefaultCommands

class SelectionMapper(
    private val downstream: FlowCollector<List<DefCommand>>,
    private val repo: CommandsRepository,
    private val kind: Int
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        when (kind) {
            0 -> {
                val actionIdMap = repo.getActionIdMap()
                val filtered = repo.defCommandsOrder.filter { it in actionIdMap }
                val defaults = repo.defaultActions.map(DefaultCommands::getCommandId)
                val favorites = repo.favCommands
                // Defaults absent from the saved order come first, then the saved order. For
                // defaults [a, b, c] and order [c, a], the result is [b, c, a].
                val mapped = defaults.filterNot { id -> id in filtered }.plus(filtered).map { id ->
                    DefCommand(id, actionIdMap.getValue(id), id in favorites)
                }
                downstream.emit(mapped)
            }

            else -> {
                val actionIdMap = repo.getActionIdMap()
                val mapped = repo.favCommands.filter { it in actionIdMap }.map { id ->
                    DefCommand(id, actionIdMap.getValue(id), true)
                }
                downstream.emit(mapped)
            }
        }
    }
}
