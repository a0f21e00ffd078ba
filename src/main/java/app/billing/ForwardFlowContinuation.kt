/*
 * Calls the given suspending function with the stored activity and discards its result.
 */
package app.billing

import android.app.Activity

class ForwardFlowContinuation(private val source: Activity) :
    suspend (suspend (Activity) -> Any?) -> Unit {
    override suspend fun invoke(collector: suspend (Activity) -> Any?) {
        collector(source)
    }
}
