/*
 * Orders DictRecords by the position their id has in a map. An id missing from the map gives null,
 * and compareValues ranks null before any number, so unknown records sort first.
 */
package app.velrotra;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import rules.DictRecord;

public final class OrderComparator implements Comparator<DictRecord> {
    public final Map<String, Integer> order;

    public OrderComparator(LinkedHashMap<String, Integer> order) {
        this.order = order;
    }

    @Override
    public final int compare(DictRecord c1, DictRecord c2) {
        return ComparisonsKt.compareValues(this.order.get(c1.id), this.order.get(c2.id));
    }
}
