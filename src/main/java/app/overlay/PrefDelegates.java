/*
 * Static helpers that pair a MutableStateFlow with a read/write delegate or callback action in a
 * DelegatingProperty.
 */
package app.overlay;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;


import functions.Transformer;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PrefDelegates {
    /**
     * Sole property reference, handed to getValue so a delegate can be read with no owning object.
     */
    public static final PropertyReference1Impl[] properties = new PropertyReference1Impl[]{new PropertyReference1Impl(PrefDelegates.class, "delegateValue", "<v#0>", 1)};

    public static final DelegatingProperty prefFlow(MutableStateFlow flow, Transformer transformer) {
        return new DelegatingProperty(flow, new CallbackAction(0, transformer), 1);
    }

    public static final DelegatingProperty toStateFlow(ReadWriteProperty actionHandler) {
        // The flow is seeded with the delegate's current value, read with a null receiver, so
        // collectors get a value at once.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(actionHandler.getValue(null, properties[0]));
        return new DelegatingProperty(state, actionHandler, 0);
    }
}
