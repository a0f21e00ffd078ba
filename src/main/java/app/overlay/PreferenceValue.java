/*
 * Zero-argument producer whose kind chooses what it yields. Kinds 0 and 1 return the
 * SharedPreferences supplied by fallback, and kind 8 returns fallback's Locale or null. Every
 * other kind returns a Boolean from readBoolean. There, fallback supplies the value and its
 * absence gives true, with the locale rule of kind 7 as the only exception.
 */
package app.overlay;

import android.content.SharedPreferences;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Lambda;

import functions.Producer;

import java.util.Locale;

public final class PreferenceValue extends Lambda implements Producer {
    public final int kind;
    public final Producer fallback;

    public PreferenceValue(final int kind, final Producer fallback) {
        super(0);
        this.kind = kind;
        this.fallback = fallback;
    }

    /**
     * Kinds without their own branch, including 0, 1 and 8, use the default branch, which behaves
     * like the plain branches.
     */
    public final Boolean readBoolean() {
        final int kind = this.kind;
        boolean b = true;
        final Producer value = this.fallback;
        switch (kind) {
            case 2:
                // When fallback is present its result is unboxed, so a null Boolean throws
                // NullPointerException. Only kind 10 tolerates a null result.
                return value != null ? ((Boolean) value.produce()).booleanValue() : b;
            case 3:
                return value != null ? ((Boolean) value.produce()).booleanValue() : b;
            case 4:
                return value != null ? ((Boolean) value.produce()).booleanValue() : b;
            case 5:
                return value != null ? ((Boolean) value.produce()).booleanValue() : b;
            case 6:
                return value != null ? ((Boolean) value.produce()).booleanValue() : b;
            case 7:
                // Without a source, defaults to off for Japanese and Chinese locales.
                if (value != null) {
                    b = (Boolean) value.produce();
                } else if (SetsKt.setOf(new String[]{"ja", "zh"}).contains(Locale.getDefault().getLanguage())) {
                    b = false;
                }
                return b;
            case 9:
                return value != null ? ((Boolean) value.produce()).booleanValue() : b;
            case 10:
                if (value != null) {
                    // Example: a producer returning null leaves b at true, and one returning false
                    // gives false.
                    final Boolean boolStatus = (Boolean) value.produce();
                    if (boolStatus != null) {
                        b = boolStatus;
                    }
                }
                return b;
            default:
                return value != null ? ((Boolean) value.produce()).booleanValue() : b;
        }
    }

    @Override
    public final Object produce() {
        final Producer producer = this.fallback;
        final int kind = this.kind;
        switch (kind) {
            // Both nested switches take the same path. Kinds 0 and 1 need a non-null fallback, or
            // produce throws NullPointerException.
            case 0: {
                SharedPreferences preferences;
                switch (kind) {
                    case 0:
                        preferences = (SharedPreferences) producer.produce();
                        break;
                    default:
                        preferences = (SharedPreferences) producer.produce();
                        break;
                }
                return preferences;
            }
            case 1: {
                SharedPreferences preferences;
                switch (kind) {
                    case 0:
                        preferences = (SharedPreferences) producer.produce();
                        break;
                    default:
                        preferences = (SharedPreferences) producer.produce();
                        break;
                }
                return preferences;
            }
            case 2:
                return readBoolean();
            case 3:
                return readBoolean();
            case 4:
                return readBoolean();
            case 5:
                return readBoolean();
            case 6:
                return readBoolean();
            case 7:
                return readBoolean();
            case 8:
                // Unlike the boolean kinds, a missing fallback yields null here rather than a
                // default value.
                return producer != null ? (Locale) producer.produce() : null;
            case 9:
                return readBoolean();
            case 10:
                return readBoolean();
            default:
                return readBoolean();
        }
    }
}
