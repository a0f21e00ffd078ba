/*
 * Checks that turning off CommandStoreImpl's history switch is stored: a second store built on the
 * same application reads saveHistory as false.
 */
package app.commands2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.commands.Command
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandStoreImplTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun historySwitchIsKeptAndStopsSaving() {
        // The Unconfined dispatcher starts the store's coroutines at once on the test thread,
        // without a looper to drive.
        val store = CommandStoreImpl(app, CoroutineScope(Dispatchers.Unconfined), MutableStateFlow<Command?>(null))
        store.historyToggle.value = false
        // The new store shares only the application with the first, so the false value comes from
        // stored state.
        assertFalse(CommandStoreImpl(app, CoroutineScope(Dispatchers.Unconfined), MutableStateFlow<Command?>(null)).saveHistory)
    }
}
