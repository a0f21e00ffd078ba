/*
 * Holds the three combiners that DiffCallback consults: item identity, content equality, and an
 * optional change payload that may be null.
 */
package app.cache;

import functions.Combiner;

public final class DiffCallbacks {

    public final Combiner itemsSame;

    public final Combiner contentsSame;

    public final Combiner payloadOf;

    public DiffCallbacks(Combiner itemsSame, Combiner contentsSame, Combiner payloadOf) {
        this.itemsSame = itemsSame;
        this.contentsSame = contentsSame;
        this.payloadOf = payloadOf;
    }

}
