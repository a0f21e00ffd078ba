/*
 * Opens a messaging app with a new SMS to a stored number, prefilled with optional text. execute
 * builds an ACTION_SENDTO intent on an smsto: URI holding the encoded number, puts the text in the
 * sms_body extra and hands it to the command sink. getData returns only the number. Equality,
 * hashing and toString cover both number and text.
 */
package app.search;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import voice.commands.CommandSink;
import voice.commands.CommandType;

/**
 * Sends a new SMS message to the specified [number] with the given [text].
 */
public final class SmsAction extends DataAction {
    public final String number;
    public final String text;

    public SmsAction(String number, String text) {
        super(CommandType.Sms);
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
        // Unlike number, text is not checked and may be null.
        this.text = text;
    }

    @Override
    public final void execute(CommandSink commandSink) {
        Intrinsics.checkNotNullParameter(commandSink, "<this>");
        Intrinsics.checkNotNullParameter(this.number, "number");
        // Example: the number +1 555 0100 becomes smsto:%2B1%20555%200100, so the plus sign and
        // spaces survive URI parsing.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(this.number)))
                .putExtra("sms_body", this.text);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        commandSink.startIntent(intent);
    }

    @Override
    public final String getData() {
        return number;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SmsAction)) {
            return false;
        }
        SmsAction other = (SmsAction) object;
        String str = other.number;
        // Both fields must match; Intrinsics.areEqual treats two null texts as equal.
        return Intrinsics.areEqual(this.number, str) && Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Combines both fields with multiplier 31, and a null text adds 0; for example, number 5
        // with null text hashes to 53 * 31 = 1643.
        int result = this.number.hashCode() * 31;
        String str = this.text;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("SmsAction(number=").append(this.number)
                .append(", text=").append(this.text).append(')').toString();
    }
}
