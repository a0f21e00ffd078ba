package app.commands;

import android.content.Intent;

import app.contacts.PhoneNumber;
import app.search.CommandResult;

import kotlin.jvm.internal.Intrinsics;

import voice.commands.CommandSink;
import voice.commands.CommandType;

/**
 * Command that opens the system insert-contact screen with the phone number filled in.
 */
public final class CreateContactCommand extends Command {

    public final PhoneNumber number;

    public CreateContactCommand(PhoneNumber number) {
        super(CommandType.CreateContact);
        this.number = number;
    }

    @Override
    public final CommandResult toAction(CommandSink c) {
        Intrinsics.checkNotNullParameter(c, "<this>");
        // The normalized form is passed to the insert screen, not the raw text. The number must
        // not be null.
        String number = this.number.getNormalized();
        Intrinsics.checkNotNullParameter(number, "number");
        Intent intent = new Intent("android.intent.action.INSERT").setType(
            "vnd.android.cursor.dir/contact").putExtra("phone", number);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        c.startActivity(intent);
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateContactCommand)) {
            return false;
        }
        return Intrinsics.areEqual(this.number, ((CreateContactCommand) other).number);
    }

    @Override
    public final int hashCode() {
        // Hashes only raw, while equals compares whole PhoneNumber objects.
        return this.number.raw.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateContactCommand(number=" + this.number + ')';
    }
}
