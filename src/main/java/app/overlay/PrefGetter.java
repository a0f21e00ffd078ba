/*
 * Lambda object whose kind selects what it does. Kinds 0 to 3 read the preference stored under key
 * as boolean, int, long or string and pass it through a Transformer. Any other kind writes a value
 * into an editor by calling a three-argument function. combine is the entry point, and read does
 * the typed lookups. Because the real type of converter depends on kind, a mismatched pair fails
 * with ClassCastException only when called.
 */
package app.overlay;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import functions.Combiner;
import functions.Transformer;

public final class PrefGetter extends Lambda implements Combiner {
    /**
     * A Transformer for kinds 0 to 3, a Function3 taking editor, key and value for any other kind.
     */
    public final kotlin.Function converter;
    public final String key;
    public final int kind;

    public PrefGetter(kotlin.Function lambda, String str, int i) {
        super(2);
        this.kind = i;
        this.converter = lambda;
        this.key = str;
    }

    /**
     * str is only null-checked; each lookup uses the stored key, not str.
     */
    public final Object read(SharedPreferences sharedPreferences, String str) {
        switch (kind) {
            case 0: 
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                // A missing key yields false here, and 0 or 0L in the next two cases, so an absent
                // preference looks the same as one stored as that default.
                return ((Transformer) this.converter).transform(sharedPreferences.getBoolean(this.key, false));
            case 1: 
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                return ((Transformer) this.converter).transform(sharedPreferences.getInt(this.key, 0));
            case 2: 
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                return ((Transformer) this.converter).transform(sharedPreferences.getLong(this.key, 0L));
            default: {
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                Transformer transformer = (Transformer) this.converter;
                String string = sharedPreferences.getString(this.key, null);
                // Strings have no fallback: a missing key throws before the transformer runs.
                if (string == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return transformer.transform(string);
            }
        }
    }

    @Override
    public final Object combine(Object receiver, Object argument) {
        switch (kind) {
            case 0: 
            case 1: 
            case 2: {
                return read((SharedPreferences) receiver, (String) argument);
            }
            case 3: {
                return read((SharedPreferences) receiver, (String) argument);
            }
            default: {
                // any other kind writes the value through the editor
                SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
                // The receiver must be an Editor here, not SharedPreferences; nothing in this
                // class commits or applies the staged change.
                Intrinsics.checkNotNullParameter(editor, "$this$$receiver");
                ((Function3) this.converter).invoke(editor, this.key, argument);
                return Unit.INSTANCE;
            }
        }
    }
}
