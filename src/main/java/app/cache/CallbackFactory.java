/*
 * Builds diff callbacks where item identity goes through a CallbackAction wrapping the given
 * transformer, contents compare by equality, and no payload is produced.
 */
package app.cache;

import app.overlay.CallbackAction;
import functions.Transformer;

public final class CallbackFactory {

    public static DiffCallbacks createCallbacks(Transformer itemsSame) {
        CallbackAction itemsSameAction = new CallbackAction(1, itemsSame);
        CallbackLambda contentsSame = CallbackLambda.EQUALITY;
        return new DiffCallbacks(itemsSameAction, contentsSame, null);
    }

}
