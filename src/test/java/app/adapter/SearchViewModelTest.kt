package app.adapter

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.commands.ContactsPermission
import app.commands.NumberGroup
import app.commands.SuggestGroup
import app.commands2.PageRepository
import app.commands2.Suggest
import app.commands2.SuggestSource
import app.contacts.ContactsHolder
import app.contacts.ContextHolder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permissions.PermissionController

/** J6: the typed query gives the list's groups; without READ_CONTACTS the contacts part is the permission row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    @Test
    fun queryGivesGroups() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val holder = ContactsHolder(activity.lifecycle, ContextHolder(app), PermissionController(app, activity.lifecycle))
        val pages = PageRepository(holder, activity.lifecycleScope)
        val source = object : SuggestSource {
            override suspend fun getSuggestions(query: String): Flow<List<Suggest>> =
                flowOf(listOf(SuggestGroup(query, false)) + pages.search(query).first())
        }
        val viewModel = SearchViewModel(source, holder)
        viewModel.query.value = "5550100"
        shadowOf(Looper.getMainLooper()).idle()
        val groups = viewModel.commands.value as List<*>
        assertEquals(SuggestGroup("5550100", false), groups[0])
        assertEquals(ContactsPermission.INSTANCE, groups[1])
        assertTrue(groups[2] is NumberGroup)
        assertEquals(false, viewModel.loading.value)
    }
}
