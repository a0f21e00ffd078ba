package app.search;

import com.google.android.gms.internal.ads.iq1;

import voice.commands.ActionMapper;

public final class ShareTextActionCodec implements ActionMapper {
    public static final ShareTextActionCodec INSTANCE = new ShareTextActionCodec();

    @Override
    public final String toText(CommandResult action) {
        // Any other action type fails here with ClassCastException.
        ShareTextResult shareTextResult = (ShareTextResult) action;
        iq1.k(shareTextResult, "action");
        // The text form is the shared text itself, so converting to text and back gives an equal
        // action.
        return shareTextResult.text;
    }

    @Override
    public final CommandResult toAction(String data) {
        iq1.k(data, "data");
        return new ShareTextResult(data);
    }
}
