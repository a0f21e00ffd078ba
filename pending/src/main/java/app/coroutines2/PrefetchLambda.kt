/*
 * Runs a two-argument suspend lambda that collects the flow in tag with NopCollector, ignoring its
 * first argument. combine builds a fresh instance through create and starts it with invokeSuspend.
 * label records whether collection has started, so a resume with label 1 only finishes with Unit.
 */
package app.coroutines2

import collectors.NopCollector
import com.google.android.gms.internal.ads.tr0
import app.coroutines3.Continuation
import core.Unit
import coroutines.BaseContinuationImpl
import functions.Combiner
import app.filter.CoroutineSingletons

// Collects tag with NopCollector until it completes.
class PrefetchLambda(@JvmField val tag: Flow, completion: Continuation) : BaseContinuationImpl(2, completion), Combiner {
    @JvmField
    var label = 0

    override fun combine(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation) as PrefetchLambda).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation): Continuation {
        return PrefetchLambda(tag, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            tr0.S(result)
        } else {
            tr0.S(result)
            label = 1
            val collector = NopCollector.INSTANCE
            val collected = tag.collect(collector, this)
            // This yields the suspension marker only when collect suspended; any other result,
            // whatever its value, ends the call as Unit.
            if ((if (collected !== suspended) unit else collected) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
