/*
 * Holds five three-argument suspend-lambda bodies in one class, chosen by kind 0 to 4, with the
 * body's function or lambda in captured and its inputs in first and second. test, or emitSettings
 * for kinds 1, 3 and 4, builds a fresh instance carrying the call's arguments and runs
 * invokeSuspend on it. Kinds 0, 1, 3 and 4 compute a value and emit it to a FlowCollector: by
 * calling the captured function, or by building a LocalizedConfig or SettingsListLoader lambda.
 * Kind 2 receives one ad load result and shows, loads or hides the ad view. label records the
 * resume point, and first keeps the collector across a suspension.
 */
package app.coroutines2

import ads.AdLoadHidden
import ads.AdLoadIdle
import app.ads.AdLoadResult
import app.ads.AdLoadSuccess
import ads.UpdateChannel
import app.ads.UpdateSource
import adview.AdContainer
import android.os.RemoteException
import android.view.View
import app.billing.OptionState
import com.google.android.gms.internal.ads.iq1
import com.google.android.gms.internal.ads.qs
import com.google.android.gms.internal.ads.tr0
import app.commands.Command
import app.coroutines3.Continuation
import core.FunctionBase
import core.Unit
import coroutines.BaseContinuationImpl
import voicesearch.dialogs.DisplayMode
import voicesearch.dialogs.LocalizedConfig
import functions.Combiner
import functions.TriPredicate
import app.filter.CoroutineSingletons
import app.settings.AppSource
import app.settings2.SettingsListLoader
import ui.ViewScope
import java.util.Locale

// Several suspend lambdas merged into one class; kind selects which body runs.
@Suppress("UNCHECKED_CAST")
class StateMachineLambda : BaseContinuationImpl, TriPredicate {
    /**
     * Resume point: 0 not started, 1 waiting for the computed value (or for receive in kind 2), 2
     * waiting for emit; any other value on resume throws IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Fixed per instance. Values other than 0 to 3 fall to the else branches, which run the
     * settings-loader body.
     */
    @JvmField
    val kind: Int

    /**
     * For kinds 0, 1, 3 and 4 this is the FlowCollector, cleared to null before emit; for kind 2
     * it is the UpdateSource.
     */
    @JvmField
    var first: Any? = null

    /**
     * Kind 0 keeps its single input here, kinds 1, 3 and 4 the argument array, and kind 2 the
     * AdContainer.
     */
    @JvmField
    var second: Any? = null

    // Function or lambda captured by the body that kind selects
    @JvmField
    val captured: Any?

    constructor(source: UpdateSource, adView: AdContainer, scope: ViewScope, completion: Continuation) : super(3, completion) {
        // Only this constructor sets kind 2; it stores the arguments so test can copy them into a
        // new instance.
        kind = 2
        first = source
        second = adView
        captured = scope
    }

    /**
     * Each call creates a new instance and starts it, so this instance's label and slots are never
     * advanced by test. For kind 0, p1 is the collector, p2 the input and p3 the continuation;
     * kind 2 ignores p1 and p2 and reuses the stored source and view.
     */
    override fun test(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit.INSTANCE
        val target = captured
        return when (kind) {
            0 -> {
                val collector = p1 as FlowCollector
                val completion = p3 as Continuation
                // Passes kind 0 explicitly, so the new instance runs the single-input branch of
                // invokeSuspend.
                val lambda = StateMachineLambda(target as Combiner, completion, 0)
                lambda.first = collector
                lambda.second = p2
                lambda.invokeSuspend(unit)
            }
            1 -> emitSettings(p1 as FlowCollector, p2 as Array<Any?>, p3 as Continuation)
            2 -> {
                val completion = p3 as Continuation
                StateMachineLambda(first as UpdateSource, second as AdContainer, target as ViewScope, completion).invokeSuspend(unit)
            }
            3 -> emitSettings(p1 as FlowCollector, p2 as Array<Any?>, p3 as Continuation)
            else -> emitSettings(p1 as FlowCollector, p2 as Array<Any?>, p3 as Continuation)
        }
    }

    /**
     * Branches that emit follow one pattern: at label 0 they start the work, at 1 they take result
     * as the computed value, and at 2 emit has finished, so they return Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit.INSTANCE
        val target = captured
        return when (kind) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val collector: FlowCollector
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        tr0.S(result)
                        return unit
                    }
                    collector = first as FlowCollector
                    tr0.S(result)
                    value = result
                } else {
                    tr0.S(result)
                    collector = first as FlowCollector
                    val input = second
                    val transform = target as Combiner
                    // Stored before label moves to 1 so that a resume at label 1 can recover the
                    // collector from first.
                    first = collector
                    label = 1
                    // If combine returns a value directly, control goes straight on to emit in the
                    // same call; if it returns COROUTINE_SUSPENDED, this call returns, and the
                    // value arrives later as result with label 1.
                    value = transform.combine(input, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Cleared before emit, so the instance does not keep the collector while emit may
                // suspend; label 2 means the next resume only returns Unit.
                first = null
                label = 2
                // Returns Unit when emit completes without suspending, otherwise the suspension
                // marker.
                if (collector.emit(value, this) !== suspended) unit else suspended
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val collector: FlowCollector
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        tr0.S(result)
                        return unit
                    }
                    collector = first as FlowCollector
                    tr0.S(result)
                    value = result
                } else {
                    tr0.S(result)
                    collector = first as FlowCollector
                    val args = second as Array<Any?>
                    val transform = target as TriPredicate
                    // The array needs at least two elements; only indexes 0 and 1 reach the
                    // captured function, with this instance as its continuation.
                    val arg0 = args[0]
                    val arg1 = args[1]
                    first = collector
                    label = 1
                    value = transform.test(arg0, arg1, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                first = null
                label = 2
                if (collector.emit(value, this) !== suspended) unit else suspended
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tr0.S(result)
                    state = result
                } else {
                    tr0.S(result)
                    val source = first as UpdateSource
                    label = 1
                    // The source must also be an UpdateChannel. If receive returns
                    // COROUTINE_SUSPENDED, the result comes back later through result with label
                    // 1.
                    state = (source as UpdateChannel).receive(this)
                    if (state === suspended) {
                        return suspended
                    }
                }
                val loadResult = state as AdLoadResult
                // Success makes the view visible and requests an ad with the result's request, but
                // only while the scope's adLoaded state is false. A hidden result instead makes
                // the view GONE, destroys it and resets adLoaded to false.
                if (loadResult is AdLoadSuccess) {
                    (second as AdContainer).visibility = View.VISIBLE
                    if (!(((target as ViewScope).adLoaded as MutableState).value as Boolean)) {
                        val client = (second as AdContainer).client
                        // If reading the session throws RemoteException, the error is logged and
                        // the ad load still goes ahead.
                        try {
                            val session = client.session
                            // An ad request is already running
                            if (session != null && session.isLoading()) {
                                return unit
                            }
                        } catch (e: RemoteException) {
                            qs.i("#007 Could not call remote method.", e)
                        }
                        (second as AdContainer).loadAd(loadResult.request)
                    }
                } else if (iq1.b(loadResult, AdLoadHidden.INSTANCE)) {
                    (second as AdContainer).visibility = View.GONE
                    (second as AdContainer).destroy()
                    ((target as ViewScope).adLoaded as MutableState).value = false
                } else {
                    // The value of this call is unused; for any result other than success or
                    // hidden, no view property is set.
                    iq1.b(loadResult, AdLoadIdle.INSTANCE)
                }
                // Kind 2 never emits. It returns Unit after handling one result, and also when a
                // load is already in progress.
                unit
            }
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val collector: FlowCollector
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        tr0.S(result)
                        return unit
                    }
                    collector = first as FlowCollector
                    tr0.S(result)
                    value = result
                } else {
                    tr0.S(result)
                    collector = first as FlowCollector
                    val args = second as Array<Any?>
                    val arg0 = args[0]
                    val arg1 = args[1]
                    // Six arguments are read by position and cast to Locale, Boolean, List and
                    // three Booleans; a shorter array or a different type throws before any work
                    // starts.
                    val arg2 = args[2]
                    val arg3 = args[3]
                    val arg4 = args[4]
                    val arg5 = args[5]
                    first = collector
                    label = 1
                    val locale = arg0 as Locale
                    val firstFlag = arg1 as Boolean
                    val items = arg2 as List<*>
                    val secondFlag = arg3 as Boolean
                    val thirdFlag = arg4 as Boolean
                    val fourthFlag = arg5 as Boolean
                    // A new LocalizedConfig continuation with this as completion is filled and run
                    // directly, and its result or suspension marker becomes value.
                    val config = LocalizedConfig(this)
                    config.locale = locale
                    config.firstFlag = firstFlag
                    config.items = items
                    config.secondFlag = secondFlag
                    config.thirdFlag = thirdFlag
                    config.fourthFlag = fourthFlag
                    value = config.invokeSuspend(unit)
                    if (value === suspended) {
                        return suspended
                    }
                }
                first = null
                label = 2
                if (collector.emit(value, this) !== suspended) unit else suspended
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val collector: FlowCollector
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        tr0.S(result)
                        return unit
                    }
                    collector = first as FlowCollector
                    tr0.S(result)
                    value = result
                } else {
                    tr0.S(result)
                    collector = first as FlowCollector
                    // Eight positional arguments, cast in order to AppSource, DisplayMode,
                    // Boolean, OptionState, Boolean, Command, Boolean and Boolean.
                    val args = second as Array<Any?>
                    val loader = target as SettingsListLoader
                    val arg0 = args[0]
                    val arg1 = args[1]
                    val arg2 = args[2]
                    val arg3 = args[3]
                    val arg4 = args[4]
                    val arg5 = args[5]
                    val arg6 = args[6]
                    val arg7 = args[7]
                    first = collector
                    label = 1
                    val source = arg0 as AppSource
                    val displayMode = arg1 as DisplayMode
                    val firstFlag = arg2 as Boolean
                    val optionState = arg3 as OptionState
                    val secondFlag = arg4 as Boolean
                    val command = arg5 as Command
                    val thirdFlag = arg6 as Boolean
                    val fourthFlag = arg7 as Boolean
                    // Only the captured loader's owner is reused; each run builds its own
                    // SettingsListLoader, with this as completion.
                    val listLoader = SettingsListLoader(loader.owner, this)
                    listLoader.source = source
                    listLoader.displayMode = displayMode
                    listLoader.firstFlag = firstFlag
                    listLoader.optionState = optionState
                    listLoader.secondFlag = secondFlag
                    listLoader.command = command
                    listLoader.thirdFlag = thirdFlag
                    listLoader.fourthFlag = fourthFlag
                    value = listLoader.invokeSuspend(unit)
                    if (value === suspended) {
                        return suspended
                    }
                }
                first = null
                label = 2
                if (collector.emit(value, this) !== suspended) unit else suspended
            }
        }
    }

    /**
     * Shared starter for kinds 1, 3 and 4. It creates a fresh instance with the same captured
     * object, hands it the collector and argument array, and runs it. Any kind other than 1 or 3
     * is treated as 4.
     */
    fun emitSettings(collector: FlowCollector, args: Array<Any?>, completion: Continuation): Any? {
        val unit = Unit.INSTANCE
        val target = captured
        return when (kind) {
            1 -> {
                val lambda = StateMachineLambda(target as TriPredicate, completion, 1)
                lambda.first = collector
                lambda.second = args
                lambda.invokeSuspend(unit)
            }
            3 -> {
                val lambda = StateMachineLambda(completion, target as LocalizedConfig, 3)
                lambda.first = collector
                lambda.second = args
                lambda.invokeSuspend(unit)
            }
            else -> {
                val lambda = StateMachineLambda(completion, target as SettingsListLoader, 4)
                lambda.first = collector
                lambda.second = args
                lambda.invokeSuspend(unit)
            }
        }
    }

    /**
     * Used for kinds 0 and 1, where captured is the function the body calls; first and second must
     * be set before invokeSuspend.
     */
    constructor(function: FunctionBase, completion: Continuation, kind: Int) : super(3, completion) {
        this.kind = kind
        captured = function
    }

    /**
     * Used for kinds 3 and 4 to capture a lambda object; for kind 4, its owner seeds each new
     * SettingsListLoader.
     */
    constructor(completion: Continuation, lambda: BaseContinuationImpl, kind: Int) : super(3, completion) {
        this.kind = kind
        captured = lambda
    }
}
