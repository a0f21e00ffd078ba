/*
 * Converts a share-text action to and from plain text. The text form is the shared text itself,
 * and decoding wraps any non-null string in a new ShareTextResult.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import voice.commands.ActionMapper;

public final class ShareTextActionCodec implements ActionMapper {
    public static final ShareTextActionCodec INSTANCE = new ShareTextActionCodec();

    @Override
    public final String toText(CommandResult action) {
        // The cast runs before the null check, so an action of another type fails with
        // ClassCastException.
        ShareTextResult shareTextResult = (ShareTextResult) action;
        Intrinsics.checkNotNullParameter(shareTextResult, "action");
        return shareTextResult.text;
    }

    @Override
    public final CommandResult toAction(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new ShareTextResult(data);
    }
}
