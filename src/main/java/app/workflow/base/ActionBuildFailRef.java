/*
 * Function-reference object that takes a DictationListener, calls its onActionBuildFail and
 * returns Unit. DictationPresenter.notifyBuildFail hands the shared instance to withView.
 */
package app.workflow.base;

import kotlin.Unit;

import functions.Transformer;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionBuildFailRef extends FunctionReferenceImpl implements Transformer {
    /**
     * Arity 1, with the listener method's name and signature, for the reference's metadata.
     */
    public static final ActionBuildFailRef ON_ACTION_BUILD_FAIL = new ActionBuildFailRef(1, DictationListener.class, "onActionBuildFail", "onActionBuildFail()V", 0);

    @Override
    public final Object transform(Object obj) {
        // Passing anything but a DictationListener throws ClassCastException.
        DictationListener dictationListener = (DictationListener) obj;
        dictationListener.onActionBuildFail();
        return Unit.INSTANCE;
    }

    public ActionBuildFailRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
