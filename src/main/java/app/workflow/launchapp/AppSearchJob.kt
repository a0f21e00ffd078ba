package app.workflow.launchapp

import app.actions.OpenCurrentLocationHandler
import app.commands2.AppsRepository
import app.util.showDialog
import app.workflow.base.NothingFoundDialog
import ru.quanozo.R

suspend fun AppLauncherFragment.searchApps(query: String) {
    val repository: AppsRepository = launchableAppsManager.value
    val apps = repository.search(query)
    // With no match, a dialog is shown; one match opens directly, and several let the user choose.
    when(apps.size) {
        0 -> {
            val label = getString(R.string.no_apps_found)
            showDialog(NothingFoundDialog(label, query))
        }

        1 -> {
            runCommand(OpenCurrentLocationHandler(apps.first().label))
        }

        else -> {
            // The list is copied into an ArrayList to match the type the argument property holds.
            showDialog(SelectAppDialog().also { it.apps = ArrayList(apps) })
        }
    }
}
