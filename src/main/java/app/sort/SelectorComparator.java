/*
 * Orders two objects by key selectors tried in turn: the first selector whose keys differ decides.
 * With no selectors, or with all keys equal, the result is 0.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import functions.Transformer;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {

    public final Transformer[] selectors;

    public SelectorComparator(Transformer[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object v1, Object v2) {
        Transformer[] selectors = this.selectors;
        int result = 0;
        Intrinsics.checkNotNullParameter(selectors, "$selectors");
        for (Transformer selector : selectors) {
            // compareValues orders null keys before non-null ones. For example, with selectors for
            // name then age, two equal names fall through to age.
            result = ComparisonsKt.compareValues((Comparable) selector.transform(v1), (Comparable) selector.transform(v2));
            if (result != 0) {
                break;
            }
        }
        return result;
    }
}
