/*
 * A suspending scope block that ignores its scope and only seeds the repository's defaults.
 */
package app.commands2

import kotlinx.coroutines.CoroutineScope

internal class ReposLoader(private val repo: CommandsRepository) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repo.seedDefaults()
    }
}
