/*
 * Wraps a MutableStateFlow so that only setValue and compareAndSet go through onChange. emit,
 * tryEmit, collect, getValue and the replay and subscription calls forward to the wrapped flow in
 * every mode, so a value emitted directly is neither stored nor reported. delegate and source both
 * refer to the flow passed to the constructor.
 */
package app.overlay;

import kotlin.coroutines.Continuation;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import java.util.List;

import functions.Combiner;

/**
 * Mode 0 stores each value through a preference delegate and publishes what it reads back;
 * any other mode passes the old and new value to the change callback.
 */
public final class DelegatingProperty implements MutableStateFlow {
    public final MutableStateFlow delegate;
    public final int mode;
    public final MutableStateFlow source;
    /**
     * A ReadWriteProperty in mode 0 and a Combiner in every other mode. A mismatched type fails
     * with ClassCastException on the first setValue or compareAndSet.
     */
    public final Object onChange;

    public DelegatingProperty(final MutableStateFlow flow, final Object o, final int n) {
        this.mode = n;
        this.source = flow;
        this.onChange = o;
        this.delegate = flow;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final MutableSharedFlow eventFlow = this.delegate;
        switch (this.mode) {
            case 0:
                return eventFlow.emit(o, continuation);
            default:
                return eventFlow.emit(o, continuation);
        }
    }

    @Override
    public final boolean compareAndSet(final Object o, final Object o2) {
        final int mode = this.mode;
        final Object onChange = this.onChange;
        final MutableStateFlow source = this.source;
        switch (mode) {
            case 0: {
                final ReadWriteProperty handler = (ReadWriteProperty) onChange;
                final KProperty[] properties = PrefDelegates.properties;
                // The store is written before the compare, whatever the compare's outcome. The
                // expected value o is then compared with the flow's current value and, on a match,
                // replaced by the value the store reads back.
                handler.setValue(null, properties[0], o2);
                return source.compareAndSet(o, handler.getValue(null, properties[0]));
            }
            default: {
                // The callback runs even when the compare fails. It receives the expected value
                // and the flow's value afterwards, which is the new value on success and the
                // unchanged value on failure.
                final boolean b = source.compareAndSet(o, o2);
                ((Combiner) onChange).combine(o, source.getValue());
                return b;
            }
        }
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final Flow repository = this.delegate;
        switch (this.mode) {
            case 0:
                return repository.collect(flowCollector, continuation);
            default:
                return repository.collect(flowCollector, continuation);
        }
    }

    @Override
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public final Object getValue() {
        final MutableStateFlow source = this.source;
        switch (this.mode) {
            case 0:
                return source.getValue();
            default:
                return source.getValue();
        }
    }

    @Override
    public final void resetReplayCache() {
        final MutableSharedFlow eventFlow = this.delegate;
        switch (this.mode) {
            case 0:
                eventFlow.resetReplayCache();
                return;
            default:
                eventFlow.resetReplayCache();
                return;
        }
    }

    @Override
    public final boolean tryEmit(final Object o) {
        final MutableSharedFlow eventFlow = this.delegate;
        switch (this.mode) {
            case 0:
                return eventFlow.tryEmit(o);
            default:
                return eventFlow.tryEmit(o);
        }
    }

    @Override
    public final StateFlow getSubscriptionCount() {
        final MutableSharedFlow eventFlow = this.delegate;
        switch (this.mode) {
            case 0:
                return eventFlow.getSubscriptionCount();
            default:
                return eventFlow.getSubscriptionCount();
        }
    }

    @Override
    public final void setValue(final Object o) {
        final Object onChange = this.onChange;
        final MutableStateFlow source = this.source;
        switch (this.mode) {
            case 0: {
                final ReadWriteProperty handler = (ReadWriteProperty) onChange;
                final KProperty[] properties = PrefDelegates.properties;
                handler.setValue(null, properties[0], o);
                // Reading the value back after writing makes the flow hold whatever the store's
                // getter returns for properties[0], not necessarily the value passed in.
                source.setValue(handler.getValue(null, properties[0]));
                return;
            }
            default: {
                // The old value must be read before setValue so the callback can receive both.
                // Example: starting from 3, setValue(5) calls combine(3, 5). Setting an equal
                // value still runs the callback, with both sides the same.
                final Object value = source.getValue();
                source.setValue(o);
                ((Combiner) onChange).combine(value, source.getValue());
                return;
            }
        }
    }
}
