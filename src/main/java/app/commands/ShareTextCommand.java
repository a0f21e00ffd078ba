/*
 * A command that shares text. If it has text, it returns a ShareTextResult for the caller to act
 * on. Without text, it opens a SayTextFragment dialog and returns null.
 */
package app.commands;

import voice.commands.CommandSink;
import voice.commands.CommandType;
import app.search.CommandResult;
import app.search.ShareTextResult;
import app.voice.SayTextFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTextCommand extends Command {
    public final String text;

    public ShareTextCommand(String text) {
        super(CommandType.ShareText);
        this.text = text;
    }

    @Override
    public final CommandResult toAction(CommandSink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        // Only null falls through to the dialog. An empty or blank string is still shared as is,
        // unlike WebSearchCommand, which treats blank text as missing.
        if (this.text != null) {
            return new ShareTextResult(this.text);
        }
        sink.showDialog(new SayTextFragment());
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShareTextCommand)) return false;
        ShareTextCommand other = (ShareTextCommand) obj;
        return Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Null text hashes to 0, which matches equals treating two null texts as equal.
        return this.text == null ? 0 : this.text.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShareTextCommand(text=").append(this.text).append(')').toString();
    }
}
