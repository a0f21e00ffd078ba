/*
 * Suspend function that reads the current uiState value from the host MainActivity's view model;
 * requireActivity throws if the fragment is detached.
 */
package app.adapter

import androidx.fragment.app.Fragment
import ru.dravalia.voicesearch.MainActivity

internal class ConfigFlowCollector(
    private val config: Fragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        (config.requireActivity() as MainActivity).getViewModel().uiState.value
    }
}
