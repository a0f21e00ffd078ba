/*
 * Tests two lifecycle-gated behaviours with a LifecycleOwner whose state is moved by hand. Events
 * sent to an eventBuffer while the owner is only CREATED are held back. They reach the collector
 * in send order once the owner reaches STARTED. ObserverRegistrar runs its block and keeps a
 * WaiterSet active until 100 ms after the block is done, then clears it.
 */
package com.bumptech.glide

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.overlay.ObserverRegistrar
import app.overlay.WaiterSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBufferTest {
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eventsQueuedBeforeStartReachTheCollectorOnceStarted() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.CREATED
        // Events are sent before any collector exists, so the buffer must hold them.
        val events = UiHelpers.eventBuffer()
        UiHelpers.sendEvent(events, "first")
        // sendUnitEvent delivers Unit, so the received list mixes the string and Unit.
        UiHelpers.sendUnitEvent(events)
        val received = mutableListOf<Any?>()
        // The collector is registered while the owner is CREATED, so idling delivers nothing yet.
        UiHelpers.collectWhenStarted(events, owner) { received += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any?>(), received)

        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", Unit), received)
    }

    @Test
    fun anActiveGateOpensOnceTheBlockIsDoneAnd100msPassed() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.CREATED
        // active starts true; the registrar must clear it, not set it.
        val gate = WaiterSet().apply { active = true }
        var ran = false
        val block: suspend () -> Unit = { ran = true }
        // A suspend () -> Unit compiles to a Function1 taking the continuation, which is the type
        // passed here.
        ObserverRegistrar(gate, 500L, 100L, block as Function1<*, *>).transform(owner)
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the block runs, the gate is still active because the pause has not elapsed.
        assertTrue(ran && gate.active)
        // The pause runs on the default delay executor (the pausing dispatcher has no delay of its own).
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling again lets the gate-clearing step posted after the pause run.
        assertFalse(gate.active)
    }
}
