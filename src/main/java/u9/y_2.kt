/*
 * With B equal to 0, each value clears the shared flag C and passes through; otherwise values are
 * counts, and c emits START once until C is cleared again.
 */
package u9

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class y_2(
    @JvmField val C: Ref.BooleanRef,
    @JvmField val D: FlowCollector<Any?>,
    @JvmField val B: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (B) {
            0 -> {
                C.element = false
                D.emit(value)
            }

            else -> c((value as Number).toInt())
        }
    }

    // Sends START only once, on the first positive count.
    suspend fun c(count: Int) {
        if (count <= 0 || C.element) return
        C.element = true
        D.emit(SharingCommand.START)
    }
}
