/*
 * Converts a call action to and from plain text. The text form is just the phone number, and
 * decoding wraps any non-null string in a new CallAction.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import voice.commands.ActionMapper;

/**
 * [ActionMapper] for call action.
 * @see CallAction
 */
public final class CallActionCodec implements ActionMapper {
    public static final CallActionCodec INSTANCE = new CallActionCodec();

    @Override
    public final String toText(CommandResult action) {
        // The cast runs before the null check, so an action of another type fails with
        // ClassCastException.
        CallAction callAction = (CallAction) action;
        Intrinsics.checkNotNullParameter(callAction, "action");
        return callAction.number;
    }

    @Override
    public final CommandResult toAction(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new CallAction(data);
    }
}
