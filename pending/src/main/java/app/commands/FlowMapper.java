/*
 * Flow that passes its source's values through a MappingCollector carrying the stored text before
 * they reach the downstream collector. Collection suspends exactly when the source does; otherwise
 * it finishes with Unit.
 */
package app.commands;

import app.coroutines2.DataRepository;
import app.coroutines2.FlowCollector;
import app.coroutines3.Continuation;
import app.filter.CoroutineSingletons;

import app.lang.Unit;

public final class FlowMapper implements DataRepository {

    public final int label;
    public final DataRepository source;
    public final String text;

    public FlowMapper(DataRepository source, String str, int i) {
        this.label = i;
        this.source = source;
        this.text = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.label;
        DataRepository flow = this.source;
        String str = this.text;
        // label picks the MappingCollector mode: 0 gives mode 0, and any other value gives mode 1.
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too.
        switch (i) {
            case 0:
                Object collect = flow.collect(new MappingCollector(flowCollector, str, 0), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                Object collect2 = flow.collect(new MappingCollector(flowCollector, str, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
        }
    }
}
