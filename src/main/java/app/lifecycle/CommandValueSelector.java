/*
 * Maps a DefCommand to its command field. The selector keeps no state, so the single INSTANCE can
 * be shared by all callers.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import functions.Transformer;

import app.commands2.DefCommand;

public final class CommandValueSelector extends Lambda implements Transformer {
    public static final CommandValueSelector INSTANCE;

    static {
        CommandValueSelector instance = new CommandValueSelector(1);
        INSTANCE = instance;
    }

    /**
     * Arity for the Kotlin Lambda base; INSTANCE passes 1 for its one argument.
     */
    public CommandValueSelector(final int n) {
        super(n);
    }

    @Override
    public final Object transform(Object object) {
        final DefCommand command = (DefCommand)object;
        Intrinsics.checkNotNullParameter(command, "$this$callbackBy");
        object = command.command;
        return object;
    }
}
