/*
 * Registers one observer built from the suspended continuation, the scope, a new mutex, the block
 * and a shared job holder, then waits until that continuation is resumed; the finally step then
 * cancels any stored job and removes the observer, both on normal return and on cancellation.
 */
package androidx.lifecycle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

public suspend fun Lifecycle.repeatWhileState(
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {

    // An already destroyed registry returns at once, before any observer is added.
    if ((this as LifecycleRegistry).currentState === Lifecycle.State.DESTROYED) return


    val job = Ref.ObjectRef<Job?>()
    val observer = Ref.ObjectRef<LifecycleEventObserver?>()

    try {
        // Suspends until the observer resumes the waiter
        suspendCancellableCoroutine<Unit> { waiter ->
            val up = n_2.c(state)
            val down = n_2.a(state)
            val mutex = Mutex()

            val lifecycleObserver =
                s0_2(
                    up,
                    job,
                    scope,
                    down,
                    waiter,
                    mutex,
                    @Suppress("UNCHECKED_CAST")
                    (block as Function2<Any?, Any?, Any?>)
                )
            observer.element = lifecycleObserver
            addObserver(lifecycleObserver)
        }
    } finally {
        job.element?.cancel(null)
        observer.element?.let { removeObserver(it) }
    }

}
