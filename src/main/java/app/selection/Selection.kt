package app.selection

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow over [state] that reports each new value to [onChange] (e.g. to keep it in the arguments). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
fun <T> createSelection(state: MutableStateFlow<T>, onChange: (T) -> Any?): MutableStateFlow<T> =
    object : MutableStateFlow<T> by state {
        override var value: T
            get() = state.value
            set(value) {
                state.value = value
                // onChange runs on every set, even when the value equals the current one and the
                // flow emits nothing.
                onChange(value)
            }

        // Only a successful swap is reported to onChange.
        override fun compareAndSet(expect: T, update: T): Boolean =
            state.compareAndSet(expect, update).also { if (it) onChange(update) }
    }
