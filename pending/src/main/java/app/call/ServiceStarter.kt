package app.call

import app.util.collectAll
import app.util.toBranchedFlow

class ServiceStarter(private val fragment: HistoryFragment) {

    /**
     * Suspends until every branch of the history source's updates has been collected.
     */
    suspend fun run() {
        val initialIndex = fragment.getHistoryComponent().source.updates.toBranchedFlow()
        initialIndex.collectAll()
    }
}
