/*
 * Looks up apps matching a query and acts on the count. None opens NothingFoundDialog with the
 * no-apps label, one dispatches a LaunchAppAction with its package name, and more open
 * SelectAppDialog. AppSearchJob wraps the search as a suspend block the fragment launches.
 */
package app.workflow.launchapp

import app.commands2.AppsRepository
import app.search.LaunchAppAction
import app.util.showDialog
import app.workflow.base.NothingFoundDialog
import ru.quanozo.R

suspend fun LaunchAppFragment.searchApps(query: String) {
    val repository: AppsRepository = lazyViewModel.value as AppsRepository
    val apps = repository.search(query)
    when(apps.size) {
        0 -> {
            val label = getString(R.string.no_apps_found)
            showDialog(NothingFoundDialog(label, query))
        }

        1 -> {
            dispatchAction(LaunchAppAction(apps.first().packageName))
        }

        else -> {
            // The list is copied into an ArrayList because that is the type of the apps property.
            showDialog(SelectAppDialog().also { it.apps = ArrayList(apps) })
        }
    }
}

/** The app search of one query, as the coroutine block the fragment launches. */
class AppSearchJob(val fragment: LaunchAppFragment, val query: String, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() = fragment.searchApps(query)
}
