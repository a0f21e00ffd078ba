/*
 * Holds an Activity and, when invoked, runs the given suspending action against it.
 */
package app.review

import android.app.Activity

class DispatchTask(private val receiver: Activity) : suspend (suspend (Activity) -> Unit) -> Unit {
    override suspend fun invoke(action: suspend (Activity) -> Unit) {
        action(receiver)
    }
}
