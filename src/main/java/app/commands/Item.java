/*
 * Row value pairing a contact with the commands offered for it: an SMS command, a call command and
 * an open-contact command.
 */
package app.commands;

import app.commands2.ContactItem;

import kotlin.jvm.internal.Intrinsics;

public final class Item {

    public final ContactItem contact;
    public final SmsCommand sms;
    public final CallCommand call;
    public final OpenContactCommand open;

    public Item(ContactItem item, SmsCommand sms, CallCommand call, OpenContactCommand open) {
        this.contact = item;
        this.sms = sms;
        this.call = call;
        this.open = open;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item item = (Item) other;
        return Intrinsics.areEqual(this.contact, item.contact) && Intrinsics.areEqual(this.sms,
            item.sms) && Intrinsics.areEqual(this.call, item.call) && Intrinsics.areEqual(this.open, item.open);
    }

    @Override
    public final int hashCode() {
        // Combines contact, sms, call and open in that order with multiply-by-31 steps.
        // contact.rawContact and open are dereferenced, so both must be non-null, while a null sms
        // or call adds 0. The return expression is rearranged but equals ((c*31+s)*31+k)*31+o.
        int hashCode = this.contact.rawContact.hashCode() * 31;
        SmsCommand smsCommand = this.sms;
        int hashCode2 = (hashCode + (smsCommand == null ? 0 : smsCommand.hashCode())) * 31;
        CallCommand callCommand = this.call;
        return this.open.hashCode() + ((hashCode2 + (callCommand != null ? callCommand.hashCode()
            : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Item(contact=" + this.contact + ", sms=" + this.sms + ", call=" + this.call + ", open=" + this.open + ')';
    }
}
