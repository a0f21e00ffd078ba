/*
 * Opens another installed app by package name. execute asks the host activity's PackageManager for
 * that package's launch intent and hands it to the command sink. Equality, hashing and toString
 * depend only on the package name.
 */
package app.search;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import voice.commands.CommandSink;
import voice.commands.CommandType;

/**
 * Represents launch of the app with the specified [packageName].
 */
public final class LaunchAppAction extends CommandResult {
    public final String packageName;
    public LaunchAppAction(String packageName) {
        super(CommandType.LaunchApp);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
    }
    
    @Override
    public final void execute(CommandSink commandSink) {
        Intrinsics.checkNotNullParameter(commandSink, "<this>");
        Context activity = commandSink.host.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        String packageName = this.packageName;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that value goes to startIntent as is.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        commandSink.startIntent(intent);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LaunchAppAction)) {
            return false;
        }
        LaunchAppAction other = (LaunchAppAction) object;
        return Intrinsics.areEqual(this.packageName, other.packageName);
    }
    @Override
    public final int hashCode() {
        // Matches equals, which compares only packageName.
        return packageName.hashCode();
    }
    @Override
    public final String toString() {
        return new StringBuilder("LaunchAppAction(packageName=").append(this.packageName).append(')').toString();
    }
}
