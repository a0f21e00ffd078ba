package app.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class SearchStateCollector(
    private val flow: Flow<*>,
    private val owner: Lifecycle,
    private val state: Lifecycle.State,
    private val controller: SearchScreenBinder
) {

    /**
     * Same lifecycle gating as the search collector: collection pauses below the state, and each
     * new value cancels the previous handler.
     */
    suspend fun invokeSuspend() {
        flow.flowWithLifecycle(owner, state).collectLatest(
            StateItemsCollector(controller)
        )
    }
}
