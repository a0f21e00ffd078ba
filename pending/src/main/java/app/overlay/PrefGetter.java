package app.overlay;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.iq1;

import base.Invokable;
import base.Unit;

import functions.Combiner;
import functions.Transformer;
import functions.TriFunction;

import runtime.BaseLambda;

/**
 * Reads or writes one preference key; kind picks the type: 0 boolean, 1 int, 2 long, 3 string,
 * anything else writes through the editor.
 */
public final class PrefGetter extends BaseLambda implements Combiner {
    public final Invokable converter;
    public final String key;
    public final int kind;

    /**
     * The lambda is a Transformer for the reading kinds and a TriFunction for the writing kind, so
     * kind must match what is passed.
     */
    public PrefGetter(BaseLambda lambda, String str, int i) {
        this.kind = i;
        super(2);
        this.converter = lambda;
        this.key = str;
    }

    /**
     * A missing key yields false, 0 or 0L for the number and boolean kinds before conversion.
     */
    public final Object read(SharedPreferences sharedPreferences, String str) {
        switch (kind) {
            case 0: 
                iq1.k(sharedPreferences, "$this$singlePrefDelegate");
                iq1.k(str, "it");
                return ((Transformer) this.converter).enrich(sharedPreferences.getBoolean(this.key, false));
            case 1: 
                iq1.k(sharedPreferences, "$this$singlePrefDelegate");
                iq1.k(str, "it");
                return ((Transformer) this.converter).enrich(sharedPreferences.getInt(this.key, 0));
            case 2: 
                iq1.k(sharedPreferences, "$this$singlePrefDelegate");
                iq1.k(str, "it");
                return ((Transformer) this.converter).enrich(sharedPreferences.getLong(this.key, 0L));
            // A string has no default, so a missing or null stored string throws instead of
            // reaching the converter.
            default: {
                iq1.k(sharedPreferences, "$this$singlePrefDelegate");
                iq1.k(str, "it");
                Transformer transformer = (Transformer) this.converter;
                String string = sharedPreferences.getString(this.key, null);
                if (string == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return transformer.enrich(string);
            }
        }
    }

    @Override
    public final Object combine(Object receiver, Object argument) {
        switch (kind) {
            case 0: 
            case 1: 
            case 2: {
                // Kinds 0 to 2 share a branch only because they call the same read; read itself
                // still splits them.
                return read((SharedPreferences) receiver, (String) argument);
            }
            case 3: {
                return read((SharedPreferences) receiver, (String) argument);
            }
            default: {
                // any other kind writes the value through the editor
                SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
                iq1.k(editor, "$this$$receiver");
                ((TriFunction) this.converter).invoke(editor, this.key, argument);
                return Unit.INSTANCE;
            }
        }
    }
}
