package app.review

import app.ui.fragment.c0_2

class DispatchTask(private val receiver: c0_2) {
    /**
     * Runs the action on the held receiver in the caller's coroutine.
     */
    suspend fun dispatch(action: suspend (c0_2) -> Unit) {
        action(receiver)
    }
}
