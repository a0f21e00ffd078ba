package voice.commands;

import android.content.Intent;
import android.util.TypedValue;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.overlay.PermissionUtils;
import app.workflow.base.DictationPresenter;

/**
 * Sends command output to the host's activity by starting intents and showing dialogs.
 */
public final class CommandSink {
    public final CommandExecutor host;

    public CommandSink(CommandExecutor commandExecutor) {
        this.host = commandExecutor;
    }

    public final void startIntent(Intent intent) {
        com.bumptech.glide.d_2.l0(this.host.activity, intent);
    }

    public final void showDialog(DictationPresenter dictationPresenter) {
        FragmentManager supportFragmentManager = this.host.activity.fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The presenter's simple class name is passed on. A class without one, such as an
        // anonymous class, is rejected.
        String simpleName = Reflection.getOrCreateKotlinClass(dictationPresenter.getClass()).simpleName();
        if (simpleName == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        com.bumptech.glide.d_2.q0(dictationPresenter, supportFragmentManager, simpleName, true);
        TypedValue typedValue = PermissionUtils.sharedTypedValue;
    }
}
