/*
 * Presents a state flow through a KeyFilteringCollector. That collector receives each downstream
 * collector together with the inverted flag and the key set given at construction.
 */
package app.contacts;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FilteredContactsFlow implements Flow {
    public final Flow source;
    public final boolean inverted;
    public final Set keys;

    public FilteredContactsFlow(StateFlow source, boolean exclude, Set hiddenKeys) {
        this.source = source;
        this.inverted = exclude;
        this.keys = hiddenKeys;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = this.source.collect(new KeyFilteringCollector(collector, this.inverted, this.keys), continuation);
        // Returns the suspension marker when the source suspends. Otherwise collection has
        // finished and Unit is returned.
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED) ? obj : Unit.INSTANCE;
    }
}
