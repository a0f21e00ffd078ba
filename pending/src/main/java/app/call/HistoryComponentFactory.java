package app.call;

/**
 * Lazy factory handed to the component holder; each call of c builds a fresh HistoryComponent for
 * the fragment.
 */
public final class HistoryComponentFactory extends h9.i_2 implements g9.a_2 {
    public final HistoryFragment fragment;

    public HistoryComponentFactory(HistoryFragment historyFragment) {
        super(0);
        this.fragment = historyFragment;
    }

    @Override
    public final Object c() {
        return new HistoryComponent(this.fragment);
    }
}
