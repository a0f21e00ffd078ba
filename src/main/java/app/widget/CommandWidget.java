/*
 * Pairs a command with the KClass of the app widget provider that displays it, and caches the
 * command's numeric id when constructed. Equality and hashing use only the command and the
 * provider, so the cached key plays no part in comparison.
 */
package app.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import voice.commands.DefaultCommands;
import app.commands.Command;

public final class CommandWidget {

    public final Command command;

    public final KClass provider;

    /**
     * Computed once by DefaultCommands.getCommandId; the provider sends it as the intent extra and
     * uses it as the pending-intent request code.
     */
    public final int commandKey;

    public CommandWidget(Command command, @NonNull KClass provider) {
        this.command = command;
        this.provider = provider;
        commandKey = DefaultCommands.getCommandId(command);
    }

    @Override
    public final boolean equals(@Nullable Object that) {
        if (this == that) return true;
        if (!(that instanceof CommandWidget)) return false;
        CommandWidget thatWidget = (CommandWidget) that;
        return Intrinsics.areEqual(command, thatWidget.command)
                && Intrinsics.areEqual(provider, thatWidget.provider);
    }

    @Override
    public final int hashCode() {
        int result = command.hashCode();
        result = 31 * result + provider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CommandWidget(" +
                "command=" + command +
                ", provider=" + provider +
                ")";
    }

}
