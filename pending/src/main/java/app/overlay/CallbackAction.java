package app.overlay;

import com.google.android.gms.internal.ads.iq1;

import functions.Combiner;
import functions.Transformer;

import lambdas.ArityLambda;

import lang.UnitValue;

public final class CallbackAction extends ArityLambda implements Combiner {
    public final int kind;
    public final Transformer target;

    public CallbackAction(final int kind, final Transformer transformer) {
        super(2);
        this.kind = kind;
        this.target = transformer;
    }

    @Override
    public final Object combine(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 calls the target with the new value only when it differs from the old
                // one.
                if (!iq1.b(o, o2)) {
                    this.target.transform(o2);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Other kinds compare both values after the same transform and return the result
                // as a Boolean.
                iq1.k(o, "$this$callback");
                iq1.k(o2, "it");
                return iq1.b(this.target.transform(o), this.target.transform(o2));
            }
        }
    }
}
