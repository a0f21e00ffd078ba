/*
 * Implements PairPredicate to pop one back stack record. apply returns false when the primary
 * fragment's child manager handled the pop, and otherwise returns the result of executePop with
 * both lists.
 */
package app.ui.fragment;

import java.util.ArrayList;

public final class BackStackPopper implements PairPredicate {
    public final BackStackRecord index;
    public final int owner;
    /**
     * Always 1, and handed unchanged to executePop as its flags argument.
     */
    public final int popFlags = 1;

    public BackStackPopper(BackStackRecord backStackRecord, int i) {
        this.index = backStackRecord;
        this.owner = i;
    }

    @Override
    public final boolean apply(ArrayList arrayList, ArrayList arrayList2) {
        BackStackRecord backStackRecord = this.index;
        Fragment primaryFragment = backStackRecord.primaryFragment;
        int i = this.owner;
        // For a negative id the primary fragment's own stack gets the first chance to pop.
        if (primaryFragment != null && i < 0 && primaryFragment.getChildManager().popBackStackImmediate(-1, 0)) {
            return false;
        }
        return backStackRecord.executePop(arrayList, arrayList2, i, this.popFlags);
    }
}
