package app.commands;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import voice.commands.CommandSink;
import voice.commands.CommandType;
import app.commands2.ContactItem;
import app.search.CommandResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the system contact screen for one contact, addressed by its lookup key.
 */
public final class OpenContactCommand extends Command {
    public final ContactItem contact;

    public OpenContactCommand(ContactItem contactItem) {
        super(CommandType.OpenContact);
        this.contact = contactItem;
    }

    @Override
    public final CommandResult toAction(CommandSink commandSink) {
        Intrinsics.checkNotNullParameter(commandSink, "<this>");
        // The lookup key is appended to CONTENT_LOOKUP_URI, so a null key fails the check on the
        // next line before any intent is built.
        String str = this.contact.rawContact.contactId.lookupKey;
        Intrinsics.checkNotNullParameter(str, "lookupKey");
        commandSink.startActivity(new Intent("android.intent.action.VIEW", Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, str)));
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenContactCommand)) {
            return false;
        }
        return Intrinsics.areEqual(this.contact, ((OpenContactCommand) obj).contact);
    }

    @Override
    public final int hashCode() {
        return this.contact.rawContact.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenContactCommand(contact=" + this.contact + ')';
    }
}
