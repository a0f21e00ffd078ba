/*
 * Send-side channel operations: closing with a cause, suspending and immediate sends, select
 * registration and closed-for-send checks.
 */
package app.coroutines;

import app.coroutines3.Continuation;
import app.ui.fragment.ActionHandler;

public interface ChannelOps {
    boolean close(Throwable cause);
    Object send(Object element, Continuation completion);
    void registerSelect(ActionHandler handler);
    Object trySend(Object element);
    boolean isClosedForSend();
}
