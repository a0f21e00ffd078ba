package usecases

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.commands2.CommandsRepository
import app.commands2.DefCommand
import app.sync.AppendEntryId
import app.sync.CollectEntryIds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: the star adds a command to fav_commands (again: removes it); a drag saves def_commands_order. */
@RunWith(RobolectricTestRunner::class)
class CommandsTabTest {
    @Test
    fun starTogglesFavoriteAndDragSavesOrder() = runBlocking {
        val repo = CommandsRepository(ApplicationProvider.getApplicationContext<Application>(), ProcessLifecycleOwner.get().lifecycleScope)
        val commands = repo.getActionIdMap().map { (id, command) -> DefCommand(id, command, false) }
        AppendEntryId(ToggleFav(repo), commands[1], null).invoke(this)
        assertEquals(listOf(commands[1].id), repo.favCommands)
        AppendEntryId(ToggleFav(repo), DefCommand(commands[1].id, commands[1].command, true), null).invoke(this)
        assertEquals(emptyList<Int>(), repo.favCommands)

        CollectEntryIds(ReorderCommands(repo), commands.reversed(), null).invoke(this)
        assertEquals(commands.reversed().map { it.id }, repo.defCommandsOrder)
    }
}
