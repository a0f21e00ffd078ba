/*
 * Supplies a new HistoryComponent for the given fragment when invoked; the fragment wraps it in a
 * lazy, so the component is built on first access.
 */
package app.call;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryComponentFactory extends Lambda implements Function0 {
    public final HistoryFragment fragment;

    public HistoryComponentFactory(HistoryFragment historyFragment) {
        super(0);
        this.fragment = historyFragment;
    }

    @Override
    public final Object invoke() {
        return new HistoryComponent(this.fragment);
    }
}
