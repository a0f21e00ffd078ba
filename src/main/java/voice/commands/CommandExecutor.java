/*
 * Runs commands for an activity. A Command is turned into a CommandResult through the shared
 * CommandSink. Each result then starts a HistoryRecorder coroutine and is executed against the
 * sink. The sink points back to this executor, which gives results access to the activity.
 */
package voice.commands;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import app.commands.Command;
import app.commands2.RepoApi;
import app.commands2.Settings;
import app.search.CommandResult;

public final class CommandExecutor {
    public final FragmentActivity activity;
    public final RepoApi repo;
    public final Settings settings;
    public final LifecycleCoroutineScope lifecycleScope;
    public final CommandSink launcher;

    public CommandExecutor(FragmentActivity componentHolder, RepoApi repoApi, Settings settings) {
        Intrinsics.checkNotNullParameter(componentHolder, "activity");
        Intrinsics.checkNotNullParameter(repoApi, "repo");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.activity = componentHolder;
        this.repo = repoApi;
        this.settings = settings;
        // Coroutines launched in this scope are cancelled when the activity's lifecycle is
        // destroyed.
        this.lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(componentHolder);
        this.launcher = new CommandSink(this);
    }

    public final void perform(CommandResult commandResult) {
        Intrinsics.checkNotNullParameter(commandResult, "action");
        HistoryRecorder block = new HistoryRecorder(this, commandResult);
        // The coroutine is only scheduled here, so the execute call below may run before it does.
        BuildersKt.launch(this.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        commandResult.execute(this.launcher);
    }

    public final void execute(Command command) {
        Intrinsics.checkNotNullParameter(command, "command");
        CommandResult result = command.toAction(this.launcher);
        // A null result means the command produced no action, so nothing is launched or run.
        if (result != null) {
            perform(result);
        }
    }
}
