/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package app.billing

import kotlinx.coroutines.delay

suspend fun awaitDelay() = delay(1000)
