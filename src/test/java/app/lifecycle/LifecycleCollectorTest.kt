/*
 * Checks that LifecycleCollector forwards flow values to its block only while the lifecycle is at
 * least STARTED. A hand-made LifecycleOwner is moved between STARTED and CREATED, each list from a
 * MutableStateFlow is written into an ItemCache through publishItems, and the main looper is idled
 * after each change so the collecting coroutine runs.
 */
package app.lifecycle

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import app.cache.CallbackFactory
import app.cache.ItemCache
import functions.Transformer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tabs' list pipeline: lists reach the ItemCache adapter only while the view is STARTED. */
@RunWith(RobolectricTestRunner::class)
class LifecycleCollectorTest {
    /**
     * A LifecycleRegistry starts at INITIALIZED, so nothing is collected until the test sets
     * STARTED.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun listsReachAdapterWhileStarted() {
        val adapter = ItemCache(CallbackFactory.createCallbacks(Transformer { it }), arrayOf())
        val lists = MutableStateFlow(listOf("a", "b"))
        val lifecycle = owner.lifecycle
        lifecycle.coroutineScope.launch(block = LifecycleCollector(lists, lifecycle, Lifecycle.State.STARTED) {
            ItemCache.publishItems(adapter, it as List<*>)
        })
        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), adapter.items)

        owner.registry.currentState = Lifecycle.State.CREATED
        // While CREATED the new list is held back; since a StateFlow keeps only its latest value,
        // "c" is what arrives once STARTED returns.
        lists.value = listOf("c")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), adapter.items)

        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c"), adapter.items)
    }
}
