package app.commands2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.commands.Command
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import voice.commands.DefaultCommands

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandStoreImplTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun mainCommandAndHistorySwitchAreKept() {
        val command = DefaultCommands.DEFAULT_COMMANDS[1] as Command
        val store = CommandStoreImpl(app, CoroutineScope(Dispatchers.Unconfined))
        store.mainCommand.value = command
        store.historyToggle.value = false
        val reopened = CommandStoreImpl(app, CoroutineScope(Dispatchers.Unconfined))
        assertEquals(DefaultCommands.getCommandId(command), DefaultCommands.getCommandId(reopened.mainCommand.value!!))
        assertFalse(reopened.saveHistory)
    }
}
