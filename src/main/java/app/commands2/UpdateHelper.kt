/*
 * Helpers used around an update flow; logging a failure also cancels the scope passed in, which
 * ends every coroutine started in it.
 */
package app.commands2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class UpdateHelper internal constructor(
    private val scope: CoroutineScope,
) {

    suspend fun <T> mergeAll(collector: FlowCollector<List<T>>, lists: Array<List<T>>) {
        collector.emit(lists.toList().flatten())
    }

    fun <T> pick(a: Result<T>?, b: Result<T>?): Result<T>? {
        // Returns b unless a is a success and b is null: pick(success, null) keeps a, while
        // pick(failure, null) gives null.
        return when {
            a == null -> b
            a.isFailure || b != null -> b
            else -> a
        }
    }

    fun isUpdate(names: Pair<String, String>, items: Set<*>): Boolean {
        return !(names.first.isBlank() ||
                names.first == names.second ||
                items.isEmpty())
    }

    fun logFailure(throwable: Throwable) {
        Log.d("UpdateHelper", "Update flow error", throwable)
        scope.cancel()
    }
}
