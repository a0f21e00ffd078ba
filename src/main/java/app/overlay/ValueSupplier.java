/*
 * Zero-argument producer that passes its fixed key to source and returns the result. Every kind,
 * including unlisted ones, takes the same path, so kind does not change the outcome.
 */
package app.overlay;

import functions.Producer;
import functions.Transformer;

import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements Producer {
    public final int kind;
    public final Transformer source;
    public final String key;

    public ValueSupplier(final Transformer source, final String key, final int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object produce() {
        switch(this.kind) {
            default:
                return this.source.transform(this.key);
            case 1:
                return this.source.transform(this.key);
            case 2:
                return this.source.transform(this.key);
        }
    }
}
