/*
 * Checks that SaveButtonStateObserver keeps the button's enabled flag equal to the latest value of
 * a flow while the lifecycle is at least STARTED. It is given a flow, a lifecycle, a minimum state
 * and a button. A hand-made LifecycleOwner is set straight to RESUMED with no activity behind it.
 * The main looper is idled after each flow change so the observing coroutine on Dispatchers.Main
 * gets to run.
 */
package app.velrotra

import android.app.Application
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SaveButtonStateObserverTest {
    @Test
    fun saveButtonFollowsTheCanSaveFlowWhileStarted() {
        // The owner has no activity behind it; the test moves its registry state by hand.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val canSave = MutableStateFlow<Any?>(false)
        val button = Button(ApplicationProvider.getApplicationContext())
        val observer = SaveButtonStateObserver(canSave, owner.lifecycle, Lifecycle.State.STARTED, button)
        // invoke receives the launched coroutine's own scope. Dispatchers.Main runs on the paused
        // Robolectric main looper, so nothing happens until idle().
        CoroutineScope(Dispatchers.Main).launch { observer.invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(button.isEnabled)
        // Changing the flow alone changes nothing until the looper is idled again.
        canSave.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.isEnabled)
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }
}
