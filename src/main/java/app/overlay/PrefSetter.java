/*
 * Three-argument lambda that stores a value in a SharedPreferences.Editor under the given key,
 * after passing it through a Transformer. kind picks the put method: 0 boolean, 1 int, 2 long,
 * anything else String. invoke casts the untyped arguments and calls write. The change is only
 * staged and Unit is returned.
 */
package app.overlay;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Transformer;

public final class PrefSetter extends Lambda implements Function3 {
    public final int kind;
    public final Transformer transformer;

    public PrefSetter(int i, Transformer transformer) {
        super(3);
        this.kind = i;
        this.transformer = transformer;
    }

    public final void write(SharedPreferences.Editor editor, String str, Object value) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(editor, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "k");
                // The transformer's result is cast, so it must return a Boolean here, any Number
                // in the next two cases and a String otherwise; a wrong type throws
                // ClassCastException.
                editor.putBoolean(str, ((Boolean) this.transformer.transform(value)).booleanValue());
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(editor, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "k");
                // intValue truncates, so a transformer returning 3.9 stores 3.
                editor.putInt(str, ((Number) this.transformer.transform(value)).intValue());
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(editor, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "k");
                editor.putLong(str, ((Number) this.transformer.transform(value)).longValue());
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(editor, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "k");
                // A null result passed to putString acts like removing the key, and PrefGetter's
                // string read then throws.
                editor.putString(str, (String) this.transformer.transform(value));
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object keyArgument, Object value) {
        // Both branches do the same thing; kind only matters inside write.
        switch (kind) {
            case 0: 
            case 1: 
            case 2: {
                write((SharedPreferences.Editor) receiver, (String) keyArgument, value);
                break;
            }
            default: {
                write((SharedPreferences.Editor) receiver, (String) keyArgument, value);
            }
        }
        return Unit.INSTANCE;
    }
}
