/*
 * Applies the given transformer to the notifier, then suspends for one second.
 */
package app.update

import kotlinx.coroutines.delay

private suspend fun delayedNotifyJob(transformer: (Notifier) -> Unit, notifier: Notifier) {
    transformer(notifier)
    delay(1000)
}
