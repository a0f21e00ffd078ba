package app.overlay;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.coroutines2.FlowFactory;

import functions.Transformer;

import runtime.LocalPropertyRef;

public abstract class PrefDelegates {
    public static final KProperty[] $$delegatedProperties = new KProperty[]{new LocalPropertyRef(PrefDelegates.class, "delegateValue", "<v#0>", 1)};

    /**
     * Wraps a flow so each emitted value passes through the transformer.
     */
    public static final GroupsQueryTask prefFlow(Flow flow, Transformer transformer) {
        return new GroupsQueryTask(flow, new CallbackAction(0, transformer), 1);
    }

    /**
     * The delegate is read once, with a null receiver, to seed the state's initial value.
     */
    public static final GroupsQueryTask toStateFlow(ReadWriteProperty actionHandler) {
        MutableStateFlow state = FlowFactory.createState(actionHandler.apply(null, $$delegatedProperties[0]));
        return new GroupsQueryTask(state, actionHandler, 0);
    }
}
