/*
 * Carries the fragment so row callbacks can reach its component and view model.
 */
package app.call;

public final class HistoryFragmentHolder {
    public final HistoryFragment fragment;

    public HistoryFragmentHolder(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
