/*
 * Holds four shared function objects chosen by id, since the constructor is private. Ids 0 and 1
 * switch the activity's bottom bar to the history or commands tab. Id 2 maps a list item to its
 * stable key. Id 3 binds a header view holder as a label.
 */
package app.favorites

import android.widget.TextView
import app.commands2.DefCommand
import app.databinding.LabelBinding
import app.ui.delegates.MultiKindLambda
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.quanozo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class FavoritesTabSelector private constructor(private val id: Int) : (Any) -> Any {
    /**
     * Id 0 selects menu_history and any other id selects menu_commands; if the activity has no
     * navBottomBar, nothing happens.
     */
    private fun selectTab(dreams: FavoritesHost) {
        when (id) {
            0 -> {
                val fragment = dreams.fragment
                // The bottom bar of the main screen's nav fragment.
                val host = fragment.requireActivity()
                host.findViewById<BottomNavigationView?>(R.id.navBottomBar)?.selectedItemId = R.id.menu_history
            }
            else -> {
                val fragment = dreams.fragment
                val host = fragment.requireActivity()
                host.findViewById<BottomNavigationView?>(R.id.navBottomBar)?.selectedItemId = R.id.menu_commands
            }
        }
    }

    override fun invoke(p1: Any): Any {
        when (id) {
            // The argument must be a FavoritesHost, otherwise ClassCastException is thrown; these
            // ids return Unit.
            0, 1 -> selectTab(p1 as FavoritesHost)
            2 ->
                return when (p1) {
                    is DefCommand -> p1.id
                    is FavoriteItem -> p1.favorite.id
                    // A FavoritesSection is returned as itself, so it acts as its own key; any
                    // other non-String type throws IllegalStateException.
                    !is String -> {
                        if (p1 !is FavoriteSection) {
                            return error("Unexpected item $p1")
                        }
                        p1
                    }
                    else -> p1
                }
            else -> {
                val holder = p1 as AdapterDelegateViewHolder<*>
                // The header's root must exist and be a TextView, which then serves as both the
                // binding's root and its label.
                val root = holder.itemView ?: throw NullPointerException("rootView")
                val view = root as TextView
                val binding = LabelBinding(view, view, 0)
                holder.bind { MultiKindLambda(binding, 12, holder).invoke(it) }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val HISTORY_TAB = FavoritesTabSelector(0)
        @JvmField
        val COMMANDS_TAB = FavoritesTabSelector(1)
        @JvmField
        val CALLBACK_MAPPER = FavoritesTabSelector(2)
        @JvmField
        val DELEGATE_FACTORY = FavoritesTabSelector(3)
    }
}
