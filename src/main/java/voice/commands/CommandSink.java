/*
 * Lets command results act on the host activity, by starting intents and showing dialog fragments
 * through UiHelpers.
 */
package voice.commands;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class CommandSink {
    public final CommandExecutor host;

    public CommandSink(CommandExecutor commandExecutor) {
        this.host = commandExecutor;
    }

    public final void startIntent(Intent intent) {
        com.bumptech.glide.UiHelpers.startActivityOrChooser(this.host.activity, intent);
    }

    public final void showDialog(Fragment dictationPresenter) {
        FragmentManager supportFragmentManager = this.host.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The fragment's Kotlin simple class name serves as its tag. Anonymous and local classes
        // have none and cause the IllegalArgumentException below.
        String simpleName = Reflection.getOrCreateKotlinClass(dictationPresenter.getClass()).getSimpleName();
        if (simpleName == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The tag passed here is the same for every instance of a given fragment class.
        com.bumptech.glide.UiHelpers.addFragmentIfAbsent(dictationPresenter, supportFragmentManager, simpleName, true);
    }
}
