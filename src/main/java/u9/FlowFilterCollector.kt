/*
 * Each instance forwards values downstream after the filter or conversion chosen by kind, dropping
 * some and mapping others to a Boolean, Unit, list copy or Result. No state is kept between emits,
 * and every kind except 0 casts first, so a value of the wrong type throws ClassCastException
 * instead of being dropped.
 */
package u9

import androidx.lifecycle.Lifecycle
import app.billing.OptionState
import consent2.StatusCode
import app.contacts.ContactsSnapshot
import kotlinx.coroutines.flow.FlowCollector

// kind picks the filter or mapping applied to each value before it is passed downstream.
class FlowFilterCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (value != null) downstream.emit(value)
            }

            1 -> {
                // A null value passes the cast but is dropped like a failure, because the safe
                // call yields null.
                val result = value as Result<*>?
                if (result?.isSuccess == true) downstream.emit(value)
            }

            2 -> {
                // The cast only checks the type; success, failure and null all become Unit.
                value as Result<*>?
                downstream.emit(Unit)
            }

            3 -> {
                val state = value as String
                // For example, " on " goes downstream as "on"; null throws because the cast is to
                // non-null String.
                downstream.emit(state.trim().toString())
            }

            4 -> {
                val list = value as List<*>
                downstream.emit(list.isNotEmpty())
            }

            5 -> {
                val list = value as List<*>
                // Emits a fresh ArrayList, so later changes to the source list do not reach
                // downstream.
                downstream.emit(ArrayList(list))
            }

            6 -> {
                val state = value as StatusCode
                // Obtained is true in kinds 6 and 7; NotRequired is true only here and Required
                // only in kind 7.
                downstream.emit(state == StatusCode.Obtained || state == StatusCode.NotRequired)
            }

            7 -> {
                val state = value as StatusCode
                downstream.emit(state == StatusCode.Obtained || state == StatusCode.Required)
            }

            8 -> {
                val snapshot = value as ContactsSnapshot
                // Every snapshot is wrapped as a success; this kind never emits a failure.
                downstream.emit(Result.success<ContactsSnapshot>(snapshot))
            }

            9 -> {
                val state = value as OptionState
                downstream.emit(state != OptionState.None)
            }

            10 -> {
                val event = value as Lifecycle.Event
                // Forwards the event itself, not a Boolean.
                if (event == Lifecycle.Event.ON_START) downstream.emit(value)
            }

            else -> {
                // Every kind other than 0 to 10 lands here, so a wrong kind throws ClassCastException on
                // non-Lifecycle values.
                val event = value as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) downstream.emit(value)
            }
        }
    }
}
