/*
 * Receives a built command result, or an optional no-op notice that building failed.
 */
package app.workflow.base;

import app.search.CommandResult;

public interface DictationListener {
    default void onActionBuildFail() {
    }

    void runAction(CommandResult commandResult);
}
