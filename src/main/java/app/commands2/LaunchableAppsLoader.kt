/*
 * Lists installed apps that have a launch intent and whose label starts with the filter, ignoring
 * case, sorted for display.
 */
package app.commands2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates [LaunchableApp] for installed [android.content.pm.ApplicationInfo].
 */
internal class LaunchableAppsLoader(
    private val context: Context,
    private val filter: String
) {
    suspend fun load(): List<LaunchableApp> {
        // Null entries and packages without a launch intent are skipped.
        val packages = context.packageManager.getInstalledApplications(0).mapNotNull { app ->
            app?.packageName?.takeIf { context.packageManager.getLaunchIntentForPackage(it) != null }
        }

        val actions = packages.distinct().mapNotNull { packageId ->
            val label = loadLabel(packageId)?.takeIf { it.startsWith(filter, ignoreCase = true) }
                ?: return@mapNotNull null

            LaunchableApp(packageId, label)
        }

        // With filter "ma", "maps" sorts before "Mail": both pass the case-insensitive filter, but
        // only "maps" starts with "ma" exactly.
        return actions.sortedWith(prefixComparator(filter))
    }

    private suspend fun loadLabel(id: String): String? {
        return withContext(Dispatchers.IO) {
            val packageInfo = runCatching { context.packageManager.getApplicationInfo(id, 0) }.getOrNull()
            packageInfo?.let { context.packageManager.getApplicationLabel(it).toString() }
        }
    }
}

/** Labels starting with [prefix] exactly come first, then the others; each part by label, ignoring case. */
private fun prefixComparator(prefix: String): Comparator<LaunchableApp> =
    compareBy<LaunchableApp> { !it.label.startsWith(prefix) }.thenBy(String.CASE_INSENSITIVE_ORDER) { it.label }
