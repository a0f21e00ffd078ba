/*
 * Handles clicks for a NavFragment: type 0 adds a prompt asking for a spoken command or search
 * query, and any other type opens the search screen.
 */
package app.nav

import android.view.View
import app.workflow.base.PromptFragment
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R

class NavClickListener(private val fragment: NavFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Shows the prompt for a spoken command or query
            0 -> {
                // The host is the parent fragment, or the activity if there is none; a failing
                // cast throws.
                val activity = (fragment.parentFragment ?: fragment.activity) as NavFragmentHost as MainActivity
                val string = activity.getString(R.string.say_command_or_search_query)
                com.bumptech.glide.UiHelpers.addFragmentOnce(activity, PromptFragment(string))
            }
            else -> ((fragment.parentFragment ?: fragment.activity) as NavFragmentHost as MainActivity).showSearchFragment(null)
        }
    }
}
