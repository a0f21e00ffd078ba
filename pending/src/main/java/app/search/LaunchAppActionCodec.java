package app.search;

import com.google.android.gms.internal.ads.iq1;

import voice.commands.ActionMapper;

public final class LaunchAppActionCodec implements ActionMapper {
    public static final LaunchAppActionCodec INSTANCE = new LaunchAppActionCodec();

    @Override
    public final String toText(CommandResult action) {
        // Any other action type fails here with ClassCastException.
        LaunchAppAction launchAppAction = (LaunchAppAction) action;
        iq1.k(launchAppAction, "action");
        // The text form is the package name, so converting to text and back gives an equal action.
        return launchAppAction.packageName;
    }

    @Override
    public final CommandResult toAction(String data) {
        iq1.k(data, "data");
        return new LaunchAppAction(data);
    }
}
