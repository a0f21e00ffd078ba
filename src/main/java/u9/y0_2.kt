package u9

import androidx.lifecycle.Lifecycle
import app.billing.OptionState
import consent2.StatusCode
import app.contacts.ContactsSnapshot
import kotlinx.coroutines.flow.FlowCollector

// B picks the filter or mapping applied to each value before it is passed on to C.
class y0_2(@JvmField val C: FlowCollector<Any?>, @JvmField val B: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (B) {
            0 -> {
                if (value != null) C.emit(value)
            }

            1 -> {
                // Null and failed results are both dropped; a success passes through as the whole
                // Result, not unwrapped.
                val result = value as Result<*>?
                if (result?.isSuccess == true) C.emit(value)
            }

            2 -> {
                // The cast only checks the type; the result is dropped, so every value, success or
                // failure, becomes Unit.
                value as Result<*>?
                C.emit(Unit)
            }

            3 -> {
                val state = value as String
                C.emit(state.trim().toString())
            }

            4 -> {
                val list = value as List<*>
                C.emit(list.isNotEmpty())
            }

            5 -> {
                val list = value as List<*>
                C.emit(ArrayList(list))
            }

            6 -> {
                val state = value as StatusCode
                // Obtained and NotRequired give true; Required and any other code give false.
                C.emit(state == StatusCode.Obtained || state == StatusCode.NotRequired)
            }

            7 -> {
                val state = value as StatusCode
                // Unlike mode 6, Required counts as true here and NotRequired as false.
                C.emit(state == StatusCode.Obtained || state == StatusCode.Required)
            }

            8 -> {
                val snapshot = value as ContactsSnapshot
                C.emit(Result.success<ContactsSnapshot>(snapshot))
            }

            9 -> {
                val state = value as OptionState
                C.emit(state != OptionState.None)
            }

            10 -> {
                val event = value as Lifecycle.Event
                if (event == Lifecycle.Event.ON_START) C.emit(value)
            }

            else -> {
                // Every B other than 0 to 10 lands here, so a wrong B throws ClassCastException on
                // non-Lifecycle values.
                val event = value as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) C.emit(value)
            }
        }
    }
}
