/*
 * Checks that SettingsStateCollector writes the flow's list into the ItemCache adapter while its
 * lifecycle is at least STARTED. The owner is already RESUMED before collecting starts,
 * invokeSuspend is launched on the main dispatcher, and idling the main looper lets the first
 * value arrive.
 */
package app.settings2

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.cache.CallbackLambda
import app.cache.DiffCallbacks
import app.cache.ItemCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsStateCollectorTest {
    @Test
    fun settingsListsReachTheAdapterWhileStarted() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val adapter = ItemCache(DiffCallbacks(CallbackLambda.EQUALITY, CallbackLambda.EQUALITY, null), arrayOf())
        val lists = MutableStateFlow(listOf("Voice input", "History"))
        val collector = SettingsStateCollector(lists, owner.lifecycle, Lifecycle.State.STARTED, adapter)
        // Dispatchers.Main posts to the main looper, so nothing runs until the looper is idled
        // below.
        CoroutineScope(Dispatchers.Main).launch { collector.invokeSuspend() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Voice input", "History"), adapter.items)
        // DESTROYED drops the owner below STARTED once the check is done.
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }
}
