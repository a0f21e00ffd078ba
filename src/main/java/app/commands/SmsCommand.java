/*
 * A command that opens an SMS dialog, preset with at most one of a phone number, a contact or a
 * message text. toAction checks them in that order, sets the first non-null one on a new
 * SmsFragment through the matching delegated property, and ignores the rest. With none set, it
 * shows a blank SmsFragment. It always returns null, so the caller never gets a result.
 */
package app.commands;


import voice.commands.CommandSink;
import voice.commands.CommandType;
import app.commands2.ContactItem;
import app.contacts.PhoneNumber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.search.CommandResult;
import app.voice.SmsFragment;

public final class SmsCommand extends Command {
    public final ContactItem contact;

    public final PhoneNumber number;

    public final String text;

    /**
     * Works like a default-argument constructor: bit 1 of i drops the contact, bit 2 drops the
     * number, and text is always null. For example, i = 2 keeps the contact and discards the phone
     * number.
     */
    public SmsCommand(ContactItem contactItem, PhoneNumber phoneNumber, int i) {
        this((i & 1) != 0 ? null : contactItem, (i & 2) != 0 ? null : phoneNumber, null);
    }

    @Override
    public final CommandResult toAction(CommandSink commandSink) {
        Intrinsics.checkNotNullParameter(commandSink, "<this>");
        PhoneNumber phoneNumber = this.number;
        if (phoneNumber != null) {
            SmsFragment smsFragment = new SmsFragment();
            // PROPERTIES holds the fragment's property metadata by index: 1 goes with
            // numberProperty here, 0 with contactProperty and 2 with textProperty below. The index
            // passed must be the one paired with that delegate.
            KProperty property = SmsFragment.PROPERTIES[1];
            smsFragment.numberProperty.setValue(smsFragment, property, phoneNumber);
            commandSink.showDialog(smsFragment);
            return null;
        }
        // A contact is used only when no number is set, so a command holding both opens the dialog
        // with the number alone.
        ContactItem contactItem = this.contact;
        if (contactItem != null) {
            SmsFragment smsFragment2 = new SmsFragment();
            KProperty property2 = SmsFragment.PROPERTIES[0];
            smsFragment2.contactProperty.setValue(smsFragment2, property2, contactItem);
            commandSink.showDialog(smsFragment2);
            return null;
        }
        String str = this.text;
        if (str != null) {
            SmsFragment smsFragment3 = new SmsFragment();
            KProperty property3 = SmsFragment.PROPERTIES[2];
            smsFragment3.textProperty.setValue(smsFragment3, property3, str);
            commandSink.showDialog(smsFragment3);
            return null;
        }
        commandSink.showDialog(new SmsFragment());
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsCommand)) {
            return false;
        }
        SmsCommand smsCommand = (SmsCommand) obj;
        return Intrinsics.areEqual(this.contact, smsCommand.contact) && Intrinsics.areEqual(this.number, smsCommand.number) && Intrinsics.areEqual(this.text, smsCommand.text);
    }

    @Override
    public final int hashCode() {
        ContactItem contactItem = this.contact;
        // Folds contact.rawContact, number.raw and text with multiplier 31, and each null part
        // counts as 0.
        int hashCode = ((contactItem == null ? 0 : contactItem.rawContact.hashCode()) * 31) + 0;
        PhoneNumber phoneNumber = this.number;
        int hashCode2 = (hashCode + (phoneNumber == null ? 0 : phoneNumber.raw.hashCode())) * 31;
        String str = this.text;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SmsCommand(contact=");
        sb.append(this.contact);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", text=");
        return sb.append(this.text).append(')').toString();
    }

    /**
     * The primary constructor accepts any mix of nulls; toAction decides which value wins.
     */
    public SmsCommand(ContactItem contactItem, PhoneNumber phoneNumber, String str) {
        super(CommandType.Sms);
        this.contact = contactItem;
        this.number = phoneNumber;
        this.text = str;
    }
}
