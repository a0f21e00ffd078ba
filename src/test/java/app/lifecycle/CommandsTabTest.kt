/*
 * Drives the commands tab of the started app through StartedTabs: star a command, drag a row, then
 * read the favorites tab. The star is checked through fav_commands holding a bracketed list with
 * only that id, and the drag through def_commands_order starting with the first three ids in their
 * new order. Every step waits with waitUntil, because saving and rebinding do not finish within
 * the click.
 */
package app.lifecycle

import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.commands2.DefCommand
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dravalia.voicesearch.StartedTabs
import ru.quanozo.R

/** The star puts a command under the Favorites tab's favorite commands (fav_commands); a drag saves def_commands_order. */
@RunWith(RobolectricTestRunner::class)
class CommandsTabTest {
    @Test
    fun starAddsFavoriteCommandAndDragSavesOrder() {
        val app = StartedTabs()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app.activity)
        val list = app.open(R.id.menu_commands)
        app.waitUntil { app.rows(list).size >= 3 }
        // Rows are AdapterDelegates view holders, so the bound DefCommand is read from the
        // holder's item.
        val item = { row: RecyclerView.ViewHolder -> (row as AdapterDelegateViewHolder<*>).item as DefCommand }
        val starred = item(app.rows(list)[1]).id
        app.rows(list)[1].itemView.findViewById<View>(R.id.commandFav).performClick()
        app.waitUntil { prefs.getString("fav_commands", null) == "[$starred]" }

        // The starred row is bound again; drag the second shown row below the third once the list has settled.
        app.waitUntil { app.rows(list).any { item(it).id == starred && item(it).isFavorite } && !list.isAnimating }
        val rows = app.rows(list)
        val ids = rows.take(3).map { item(it).id }
        val drag = app.touch(list)
        // onMove reorders the shown rows; onSelectedChanged with ACTION_STATE_IDLE ends the drag,
        // and the saved order is awaited after it.
        drag.onMove(list, rows[1], rows[2])
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        // With shown ids a, b, c, moving row 1 onto row 2 gives a, c, b, so the saved order must
        // start with "[a,c,b,".
        app.waitUntil { prefs.getString("def_commands_order", "")!!.startsWith("[${ids[0]},${ids[2]},${ids[1]},") }

        val favorites = app.open(R.id.menu_search)
        app.waitUntil { (favorites.adapter as ListDelegationAdapter<List<Any>>).items!!.filterIsInstance<DefCommand>().map { it.id } == listOf(starred) }
    }
}
