package app.settings2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.flow.collectLatest

internal class SettingsStateCollector(
    private val flow: Flow<*>,
    private val owner: Lifecycle,
    private val state: Lifecycle.State,
    private val adapter: AsyncListDifferDelegationAdapter<Any>
) {

    /**
     * Collection runs only while the lifecycle is at least the given state, and collectLatest
     * drops a stale list update when a newer one arrives.
     */
    suspend fun invokeSuspend() {
        flow.flowWithLifecycle(owner, state).collectLatest(
            ListCollector(null, adapter) as suspend (Any?) -> Unit
        )
    }
}
