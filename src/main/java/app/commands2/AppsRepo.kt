package app.commands2

import android.content.Context
import app.commands.LaunchAppCommand
import app.commands.LaunchAppGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The launchable apps as the search screen uses them: labels by package, app rows for a query. */
class AppsRepo(private val context: Context) : SearchSource {
    /** The app's label, or null when the package is not installed. */
    fun getLabel(packageName: String): String? =
        runCatching { context.packageManager.getApplicationInfo(packageName, 0) }.getOrNull()
            ?.let { context.packageManager.getApplicationLabel(it).toString() }

    /**
     * Apps are loaded again each time the flow is collected.
     */
    override fun search(query: String): Flow<List<Suggest>> = flow {
        val apps = LaunchableAppsLoader(context, query).load()
        // No match emits an empty list rather than an empty app group.
        emit(if (apps.isEmpty()) emptyList() else listOf(LaunchAppGroup(ArrayList(apps.map { LaunchAppCommand(it, 0) }))))
    }
}
