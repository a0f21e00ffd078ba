/*
 * Runnable that asks the SignalsChecker whether the owning DebugMenu's ad unit and session are
 * registered. If they are, it hands a MenuAction to the executor, with action 4 when kind is 0 and
 * action 5 for any other kind. Otherwise it registers them and schedules nothing.
 */
package app.misc;

import android.content.Context;

import com.google.android.gms.internal.ads.g31;
import com.google.android.gms.internal.ads.ws;

import services.ServiceRegistry;
import signals.SignalsChecker;

public final class SignalTask implements Runnable {
    public final int kind;
    /**
     * Declared as g31 but given a ws and cast back to ws before execute, so the casts rely on the
     * constructor's ws type.
     */
    public final g31 executor;
    public final DebugMenu owner;

    public SignalTask(DebugMenu owner, ws executor, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DebugMenu menu = owner;
                ServiceRegistry registry = ServiceRegistry.instance;
                SignalsChecker checker = registry.signalsChecker;
                String adUnitId = menu.adUnitId;
                String sessionId = menu.sessionId;
                Context context = menu.context;
                // Both the check and the registration read the menu's adUnitId and sessionId at
                // run time, not when the task was created.
                if (checker.isRegistered(context, adUnitId, sessionId)) {
                    MenuAction action = new MenuAction(menu, 4);
                    g31 target = executor;
                    ((ws) target).execute(action);
                } else {
                    String currentAdUnitId = menu.adUnitId;
                    String currentSessionId = menu.sessionId;
                    // Registration runs on the calling thread, and no MenuAction follows in this
                    // run.
                    registry.signalsChecker.register(context, currentAdUnitId, currentSessionId);
                }
                break;
            // Any kind other than 0 takes this path, which differs only in passing 5 to
            // MenuAction.
            default:
                DebugMenu otherMenu = owner;
                ServiceRegistry otherRegistry = ServiceRegistry.instance;
                SignalsChecker otherChecker = otherRegistry.signalsChecker;
                String otherAdUnitId = otherMenu.adUnitId;
                String otherSessionId = otherMenu.sessionId;
                Context otherContext = otherMenu.context;
                if (otherChecker.isRegistered(otherContext, otherAdUnitId, otherSessionId)) {
                    MenuAction otherAction = new MenuAction(otherMenu, 5);
                    g31 otherTarget = executor;
                    ((ws) otherTarget).execute(otherAction);
                } else {
                    String currentOtherAdUnitId = otherMenu.adUnitId;
                    String currentOtherSessionId = otherMenu.sessionId;
                    otherRegistry.signalsChecker.register(otherContext, currentOtherAdUnitId, currentOtherSessionId);
                }
                break;
        }
    }
}
