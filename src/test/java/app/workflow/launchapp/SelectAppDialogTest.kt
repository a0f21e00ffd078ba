package app.workflow.launchapp

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.commands2.LaunchableApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R

class SelectAppHost : AppCompatActivity(), SelectAppDialog.Callback {
    val picked = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
    override fun onAppSelected(app: LaunchableApp) { picked += app.packageName }
    override fun onAppSelectionCancelled() { picked += "cancelled" }
}

@RunWith(RobolectricTestRunner::class)
class SelectAppDialogTest {
    @Test
    fun tappingAnAppTellsTheHostAndCloses() {
        val host = Robolectric.buildActivity(SelectAppHost::class.java).setup().get()
        val dialog = SelectAppDialog().also {
            it.apps = arrayListOf(LaunchableApp("org.a", "Alpha"), LaunchableApp("org.b", "Beta"))
        }
        dialog.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val list = findRecycler(dialog.dialog!!.window!!.decorView)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("org.b"), host.picked)
        assertEquals(null, dialog.dialog)
    }

    private fun findRecycler(v: android.view.View): RecyclerView =
        v as? RecyclerView ?: (0 until (v as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findRecycler(v.getChildAt(it)) }.getOrNull() }.first()
}
