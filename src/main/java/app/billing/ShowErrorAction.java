/*
 * Single shared one-argument function applied to a Snackbar: it replaces the text with the
 * af_google_play_error string resource and returns Unit.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;
import functions.Transformer;
import ru.quanozo.R;

public final class ShowErrorAction extends Lambda implements Transformer {
    public static final ShowErrorAction INSTANCE = new ShowErrorAction(1);

    public ShowErrorAction(int arity) {
        super(arity);
    }

    @Override
    public final Object transform(Object obj) {
        // The cast throws for anything that is not a Snackbar.
        Snackbar messenger = (Snackbar) obj;
        Intrinsics.checkNotNullParameter(messenger, "$this$show");
        messenger.setText(R.string.af_google_play_error);
        return Unit.INSTANCE;
    }
}
