package app.billing;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import app.ui.Messenger;
import functions.Transformer;
import ru.quanozo.R;

/**
 * Shows the generic Google Play error message on the given messenger.
 */
public final class ShowErrorAction extends SuspendLambda implements Transformer {
    /**
     * A single shared instance, because the action keeps no state.
     */
    public static final ShowErrorAction INSTANCE = new ShowErrorAction(1);

    public ShowErrorAction(int arity) {
        super(arity);
    }

    @Override
    public final Object transform(Object obj) {
        Messenger messenger = (Messenger) obj;
        Intrinsics.checkNotNullParameter(messenger, "$this$show");
        messenger.showMessage(R.string.af_google_play_error);
        return Unit.INSTANCE;
    }
}
