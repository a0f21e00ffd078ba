package app.commands2

import android.content.Context

/** Installed apps with a launcher intent whose label starts with the query, best matches first. */
class AppsRepository(private val context: Context) {
    /**
     * Loads on every call; nothing is cached between queries.
     */
    suspend fun search(query: String): List<LaunchableApp> = LaunchableAppsLoader(context, query).load()
}
