package ru.dravalia.voicesearch

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.adapter.SearchFragment
import app.lifecycle.CommandsFragment
import app.nav.NavFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClassName("ru.quanozo", MainActivity::class.java.name))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun launcherStartShowsNavAndSwitchesTabs() {
        val activity = launch(Intent(Intent.ACTION_MAIN))
        val nav = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavFragment
        activity.findViewById<BottomNavigationView>(R.id.navBottomBar).selectedItemId = R.id.menu_commands
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nav.childFragmentManager.findFragmentById(R.id.navContainer) is CommandsFragment)
    }

    @Test
    fun searchWidgetIntentOpensSearch() {
        val activity = launch(Intent("action_search"))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is SearchFragment)
    }

    @Test
    fun oversizedStateGoesToPrefsAndComesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val state = Bundle()
        controller.get().onSaveInstanceState(state.apply { putByteArray("big", ByteArray(60_000)) })
        val id = state.getString("tech.dravalia.common.state.SavedStateDelegate.savedStateId")!!
        val restored = Bundle().apply { putString("tech.dravalia.common.state.SavedStateDelegate.savedStateId", id) }
        Robolectric.buildActivity(MainActivity::class.java).create(restored)
        assertEquals(60_000, restored.getByteArray("big")!!.size)
    }
}
