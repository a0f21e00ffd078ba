package app.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LifecycleFlowCollector(
    private val flow: Flow<*>,
    private val owner: Lifecycle,
    private val state: Lifecycle.State,
    private val controller: SearchScreenBinder
) {

    /**
     * Emissions arrive only while the lifecycle is at least the given state; collectLatest cancels
     * an unfinished item handler when a newer value arrives.
     */
    suspend fun invokeSuspend() {
        flow.flowWithLifecycle(owner, state).collectLatest(
            SearchItemsCollector(controller)
        )
    }
}
