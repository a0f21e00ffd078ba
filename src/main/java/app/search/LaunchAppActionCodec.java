/*
 * Converts a launch-app action to and from plain text. The text form is the package name alone,
 * and decoding wraps any non-null string in a new LaunchAppAction.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import voice.commands.ActionMapper;

public final class LaunchAppActionCodec implements ActionMapper {
    public static final LaunchAppActionCodec INSTANCE = new LaunchAppActionCodec();

    @Override
    public final String toText(CommandResult action) {
        // The cast runs before the null check, so an action of another type fails with
        // ClassCastException.
        LaunchAppAction launchAppAction = (LaunchAppAction) action;
        Intrinsics.checkNotNullParameter(launchAppAction, "action");
        return launchAppAction.packageName;
    }

    @Override
    public final CommandResult toAction(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new LaunchAppAction(data);
    }
}
