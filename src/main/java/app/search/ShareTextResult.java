/*
 * Shares plain text through the system app chooser. execute builds an ACTION_SEND intent with the
 * text as EXTRA_TEXT and type text/plain. It wraps that intent with Intent.createChooser so the
 * user picks the target app, then passes the chooser intent to the command sink. Equality and
 * hashing use only the text.
 */
package app.search;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import voice.commands.CommandSink;
import voice.commands.CommandType;

/**
 * Represents sharing of a basic text through a chooser.
 */
public final class ShareTextResult extends CommandResult {
    public final String text;

    public ShareTextResult(String text) {
        super(CommandType.ShareText);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final void execute(CommandSink commandSink) {
        Intrinsics.checkNotNullParameter(commandSink, "<this>");
        String str = this.text;
        Intrinsics.checkNotNullParameter(str, "text");
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The cast to CharSequence selects the putExtra overload for character sequences.
        intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) str);
        intent.setType("text/plain");
        // A null title leaves the chooser with its default heading.
        intent = Intent.createChooser(intent, null);
        Intrinsics.checkNotNullExpressionValue(intent, "createChooser(...)");
        commandSink.startIntent(intent);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShareTextResult)) {
            return false;
        }
        ShareTextResult other = (ShareTextResult) object;
        return Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only text.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // Example: text hi prints as ShareTextAction(text=hi).
        return new StringBuilder("ShareTextAction(text=").append(this.text).append(')').toString();
    }
}
