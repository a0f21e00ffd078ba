/*
 * Callback over two array lists that answers with a boolean; BackStackPopper implements it.
 */
package app.ui.fragment;

import java.util.ArrayList;

public interface PairPredicate {
    boolean apply(ArrayList arrayList, ArrayList arrayList2);
}
