package consent2

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    @Test
    fun offlineUpdateAndFormLoadAreHandled() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = ConsentManager(activity, flowOf(false), activity.lifecycle, false)
        assertEquals(StatusCode.Unknown, manager.consentState.value)
        assertFalse(manager.allowLoading.value)
        // The retry loop queued an update while started; the offline update is only logged.
        val update = manager.showSemaphore.tryReceive().getOrNull()!!
        runBlocking { update(activity) }
        assertTrue(manager.lifecycleJob.isActive)
        runBlocking { manager.loadConsentForm(true) }
        assertTrue(manager.loadSemaphore.tryReceive().isSuccess)
        assertTrue(manager.formSemaphore.tryReceive().isFailure)
    }
}
