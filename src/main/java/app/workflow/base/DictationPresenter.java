/*
 * Base screen that reports clear, cancel, dictation stop and abort to its DictationListener view
 * as onActionBuildFail, and passes command results to the view through dispatchAction.
 */
package app.workflow.base;

import app.search.CommandResult;

import app.ui.delegates.MultiKindLambda;

import screens.BaseScreen;

public abstract class DictationPresenter extends BaseScreen<DictationListener> {
    public static final int MAX_LINES;
    public static final int code = 0;

    static {
        MAX_LINES = 0;
    }

    public void onClear() {
        notifyBuildFail();
    }

    public void onCancelled() {
        notifyBuildFail();
    }

    public final void notifyBuildFail() {
        withView(ActionBuildFailRef.ON_ACTION_BUILD_FAIL);
    }

    public final void dispatchAction(CommandResult commandResult) {
        // Kind 5 of MultiKindLambda, carrying the result and this presenter.
        withView(new MultiKindLambda(commandResult, 5, this));
    }

    public void onDictationStop() {
        notifyBuildFail();
    }

    public void onAborted() {
        notifyBuildFail();
    }
}
