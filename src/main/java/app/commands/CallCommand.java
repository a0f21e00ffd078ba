/*
 * Command that opens a CallContactFragment dialog through the CommandSink. The dialog is preloaded
 * with whichever of a phone number, a contact or free text is present, checked in that order.
 * Equality, hashing and toString treat the three fields as a value triple, and any of them may be
 * null.
 */
package app.commands;

import app.commands2.ContactItem;
import app.contacts.PhoneNumber;
import app.search.CommandResult;
import app.voice.CallContactFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import voice.commands.CommandSink;
import voice.commands.CommandType;

public final class CallCommand extends Command {

    public final ContactItem contact;
    public final PhoneNumber number;
    public final String text;

    /**
     * Defaults helper: bit 1 of i drops the contact, bit 2 drops the number, and text is always
     * null. For example, i = 2 keeps the contact and sets number to null, while i = 3 gives an
     * empty command.
     */
    public CallCommand(ContactItem contactItem, PhoneNumber phoneNumber, int i) {
        this((i & 1) != 0 ? null : contactItem, (i & 2) != 0 ? null : phoneNumber, null);
    }

    public CallCommand(ContactItem contactItem, PhoneNumber phoneNumber, String str) {
        super(CommandType.Call);
        this.contact = contactItem;
        this.number = phoneNumber;
        this.text = str;
    }

    @Override
    public final CommandResult toAction(CommandSink c) {
        // Throws if the sink is null. Every branch shows one dialog and returns null, so the
        // outcome comes only through the sink.
        Intrinsics.checkNotNullParameter(c, "<this>");
        if (this.number != null) {
            CallContactFragment callContactFragment = new CallContactFragment();
            // Each value is set through its own entry of PROPERTIES: index 1 pairs with
            // numberProperty, 0 with contactProperty and 2 with textProperty.
            KProperty property = CallContactFragment.PROPERTIES[1];
            callContactFragment.numberProperty.setValue(callContactFragment, property, this.number);
            c.showDialog(callContactFragment);
            return null;
        } else if (this.contact != null) {
            CallContactFragment callContactFragment2 = new CallContactFragment();
            KProperty property = CallContactFragment.PROPERTIES[0];
            callContactFragment2.contactProperty.setValue(callContactFragment2, property, this.contact);
            c.showDialog(callContactFragment2);
            return null;
        } else if (this.text != null) {
            CallContactFragment callContactFragment3 = new CallContactFragment();
            KProperty property = CallContactFragment.PROPERTIES[2];
            callContactFragment3.textProperty.setValue(callContactFragment3, property, this.text);
            c.showDialog(callContactFragment3);
            return null;
        } else {
            // With nothing set, an unconfigured dialog is shown.
            c.showDialog(new CallContactFragment());
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallCommand)) {
            return false;
        }
        CallCommand callCommand = (CallCommand) other;
        return Intrinsics.areEqual(this.contact, callCommand.contact) && Intrinsics.areEqual(this.number,
            callCommand.number) && Intrinsics.areEqual(this.text, callCommand.text);
    }

    @Override
    public final int hashCode() {
        ContactItem contactItem = this.contact;
        // Hashes contact.rawContact and number.raw rather than the objects themselves, combining
        // the three parts with the usual multiply-by-31 steps. Null parts count as 0, so an empty
        // command hashes to 0.
        int hashCode = (contactItem == null ? 0 : contactItem.rawContact.hashCode()) * 31;
        PhoneNumber phoneNumber = this.number;
        int hashCode2 = (hashCode + (phoneNumber == null ? 0 : phoneNumber.raw.hashCode())) * 31;
        String str = this.text;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallCommand(contact=");
        sb.append(this.contact);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", text=");
        return sb.append(this.text).append(')').toString();
    }
}
