/*
 * Command that either launches a known app or shows a LaunchAppFragment dialog, optionally
 * preloaded with search text. Equality, hashing and toString treat app and text as a value pair.
 */
package app.commands;

import app.commands2.LaunchableApp;
import app.search.CommandResult;
import app.search.LaunchAppAction;
import app.workflow.launchapp.LaunchAppFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import voice.commands.CommandSink;
import voice.commands.CommandType;

public final class LaunchAppCommand extends Command {

    /**
     * Launches a particular app, or displays an app picker
     */
    public final LaunchableApp app;
    public final String text;

    /**
     * Defaults helper: bit 1 of i replaces app with null, and text is always null, so i = 1 yields
     * a command that shows an empty picker.
     */
    public LaunchAppCommand(LaunchableApp app, int i) {
        this((i & 1) != 0 ? null : app, null);
    }

    public LaunchAppCommand(LaunchableApp app, String str) {
        super(CommandType.LaunchApp);
        this.app = app;
        this.text = str;
    }

    @Override
    public final CommandResult toAction(CommandSink c) {
        Intrinsics.checkNotNullParameter(c, "<this>");
        // A known app wins over text: the method returns a LaunchAppAction carrying only the
        // package name and shows no dialog.
        if (this.app != null) {
            return new LaunchAppAction(this.app.packageName);
        }
        if (this.text != null) {
            // Text without an app opens the picker with the text set through
            // PROPERTY_DELEGATES[0]. The outcome comes through the sink, so null is returned.
            LaunchAppFragment launchAppFragment = new LaunchAppFragment();
            KProperty property = LaunchAppFragment.PROPERTY_DELEGATES[0];
            launchAppFragment.textDelegate.setValue(launchAppFragment, property, this.text);
            c.showDialog(launchAppFragment);
            return null;
        }
        // With neither set, a blank picker is shown.
        c.showDialog(new LaunchAppFragment());
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchAppCommand)) {
            return false;
        }
        LaunchAppCommand launchAppCommand = (LaunchAppCommand) other;
        return Intrinsics.areEqual(this.app, launchAppCommand.app) && Intrinsics.areEqual(this.text, launchAppCommand.text);
    }

    @Override
    public final int hashCode() {
        LaunchableApp appItem = this.app;
        int hashCode = (appItem == null ? 0 : appItem.hashCode()) * 31;
        String str = this.text;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LaunchAppCommand(app=");
        sb.append(this.app);
        sb.append(", text=");
        return sb.append(this.text).append(')').toString();
    }
}
