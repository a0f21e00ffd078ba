/*
 * Packs several small lambdas into one class: the kind chooses which body transform runs, and the
 * Producer supplies a value or a side effect. Kinds 3 to 6 return the produced value cast to its
 * type. Kinds 7 to 10 return it, with a fallback when the producer or its result is null. Kinds 0
 * and 1 just run the producer. Kind 2 and every unlisted kind configure a Snackbar.
 */
package app.flow.handlers;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

import ru.quanozo.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSource;
import com.google.android.material.snackbar.Snackbar;
import functions.Producer;
import functions.Transformer;
import listeners.ActionListener;
import voicesearch.dialogs.ListeningMode;

public final class ConfigResolver extends Lambda implements Transformer {
    public final int kind;
    public final Producer provider;

    public ConfigResolver(int kind, Producer provider) {
        // Arity 1, matching transform taking one argument.
        super(1);
        this.kind = kind;
        this.provider = provider;
    }

    public final Enum resolveEnum(String string2) {
        // Only kind 8 resolves a ListeningMode; kind 10 and every other kind reach the AppSource
        // branch.
        switch (this.kind) {
            case 8: {
                Intrinsics.checkNotNullParameter(string2, "it");
                Producer producer = this.provider;
                ListeningMode mode;
                // A null producer, or a null produced value, falls back to Continuous.
                if (producer != null && (mode = (ListeningMode) producer.produce()) != null) return mode;
                return ListeningMode.Continuous;
            }
            default: {
                Intrinsics.checkNotNullParameter(string2, "it");
                Producer producer = this.provider;
                AppSource source;
                if (producer != null && (source = (AppSource) producer.produce()) != null) return source;
                // Same null fallback as the ListeningMode branch, giving System.
                return AppSource.System;
            }
        }
    }

    public final Object resolveList(String string2) {
        switch (this.kind) {
            // Kind 7 from transform lands here, while kind 9 takes the default branch.
            case 7: {
                Intrinsics.checkNotNullParameter(string2, "it");
                Producer producer = this.provider;
                List list;
                if (producer != null && (list = (List) producer.produce()) != null) return list;
                return EmptyList.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(string2, "it");
                Producer producer = this.provider;
                List list;
                if (producer != null && (list = (List) producer.produce()) != null) return list;
                // Kind 7 falls back to an empty list; other kinds fall back to listOfNotNull(null).
                return CollectionsKt.listOfNotNull(null);
            }
        }
    }

    /**
     * Kind 2 shows the history_cleared text with an undo action. Every other kind shows the
     * update-ready text with an install action.
     */
    public final void showDialog(Snackbar bar) {
        Producer producer = this.provider;
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(bar, "$this$show");
                bar.setText(R.string.history_cleared);
                // The producer is handed to the ActionListener with tag 2 here; the other branch
                // uses tag 4.
                bar.setAction(R.string.undo, new ActionListener(2, producer));
                return;
            default:
                Intrinsics.checkNotNullParameter(bar, "$this$show");
                // -2 is Snackbar.LENGTH_INDEFINITE, so this bar stays until it is dismissed or its
                // action is used.
                bar.setDuration(-2);
                bar.setText(R.string.af_update_ready_to_install);
                bar.setAction(R.string.af_install, new ActionListener(4, producer));
                return;
        }
    }

    @Override
    public final Object transform(Object object) {
        switch (this.kind) {
            default:
                // Any kind above 10 or below 0 also treats the argument as a Snackbar and returns
                // Unit.
                this.showDialog((Snackbar) object);
                return Unit.INSTANCE;
            case 10:
                return this.resolveEnum((String) object);
            case 9:
                return this.resolveList((String) object);
            case 8:
                return this.resolveEnum((String) object);
            case 7:
                return this.resolveList((String) object);
            case 6:
                // Kinds 3 to 6 cast without a null fallback. A null provider throws
                // NullPointerException, and a value of the wrong type throws ClassCastException.
                return (Locale) this.provider.produce();
            case 5:
                return (Long) this.provider.produce();
            case 4:
                return (Integer) this.provider.produce();
            case 3:
                return (Boolean) this.provider.produce();
            case 2:
                this.showDialog((Snackbar) object);
                return Unit.INSTANCE;
            case 1:
                // Kinds 0 and 1 ignore both the argument and the produced value and return Unit.
                this.provider.produce();
                return Unit.INSTANCE;
            case 0:
                this.provider.produce();
                return Unit.INSTANCE;
        }
    }
}
