/*
 * Suspend body of arity nine, made of eight setting values plus the continuation, that turns one
 * combination of values into a fresh list of settings rows. The fields must hold the current
 * values before invokeSuspend runs. It passes them all to a SettingsScreenBuilder, which writes
 * rows into a SettingsBuilder over a new ArrayList, and that list is the result.
 */
package app.settings2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.billing.OptionState;
import app.commands.Command;
import app.settings.AppSource;
import app.settings.SettingsBuilder;
import voicesearch.dialogs.DisplayMode;

import java.util.ArrayList;

public final class SettingsListLoader extends SuspendLambda
{
    public final SettingsFragment owner;
    
    public SettingsListLoader(final SettingsFragment owner, final Continuation c)
    {
        super(9, c); this.owner = owner;
    }
    
    public OptionState purchaseState; public boolean voiceEnabled;
    public AppSource theme;
    public DisplayMode params;
    public boolean historyEnabled, clearHistoryEnabled;
    public boolean consentEnabled;
    public Command voiceCommand;
    
    @Override
    public final Object invokeSuspend(final Object param0)
    {
        final Object o = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param0);
        // A new list is made on each run, so no result list is reused between runs.
        final ArrayList list = new ArrayList();
        final SettingsScreenBuilder transformer = new SettingsScreenBuilder
            (owner, purchaseState, params, theme, voiceEnabled, voiceCommand,
            historyEnabled, clearHistoryEnabled, consentEnabled);
        
        transformer.transform(new SettingsBuilder(list));
        return list;
    }
}
