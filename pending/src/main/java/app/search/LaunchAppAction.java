package app.search;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.iq1;

import voice.commands.CommandSink;
import voice.commands.CommandType;

/**
 * Represents launch of the app with the specified [packageName].
 */
public final class LaunchAppAction extends CommandResult {
    public final String packageName;
    public LaunchAppAction(String packageName) {
        super(CommandType.LaunchApp);
        iq1.k(packageName, "packageName");
        this.packageName = packageName;
    }
    
    @Override
    public final void execute(CommandSink commandSink) {
        iq1.k(commandSink, "<this>");
        Context activity = commandSink.host.activity;
        iq1.k(activity, "context");
        String packageName = this.packageName;
        iq1.k(packageName, "packageName");
        // This is null when the package is missing or has no launchable activity. That null is
        // passed to startIntent unchanged.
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
        // Equality uses only the package name, which matches hashCode.
        return iq1.b(this.packageName, other.packageName);
    }
    @Override
    public final int hashCode() {
        return packageName.hashCode();
    }
    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.o(new StringBuilder("LaunchAppAction(packageName="), this.packageName, ')');
    }
}
