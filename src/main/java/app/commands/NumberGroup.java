/*
 * An immutable value that pairs one phone number with the SMS, call and create-contact commands
 * offered for it. Equality, hashing and text form all come from its five fields.
 */
package app.commands;

import voice.commands.Group;
import app.contacts.PhoneNumber;
import kotlin.jvm.internal.Intrinsics;

public final class NumberGroup implements Group {
    /**
     * This is always 0, so it never tells two groups apart, though equals, hashCode and toString
     * still read it.
     */
    public final int id = 0;
    public final PhoneNumber number;
    public final SmsCommand sms;
    public final CallCommand call;
    public final CreateContactCommand create;

    public NumberGroup(PhoneNumber phoneNumber, SmsCommand smsCommand, CallCommand callCommand, CreateContactCommand createContactCommand) {
        this.number = phoneNumber;
        this.sms = smsCommand;
        this.call = callCommand;
        this.create = createContactCommand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberGroup)) {
            return false;
        }
        NumberGroup numberGroup = (NumberGroup) obj;
        if (this.id != numberGroup.id) {
            return false;
        }
        return Intrinsics.areEqual(this.number, numberGroup.number) && Intrinsics.areEqual(this.sms, numberGroup.sms) && Intrinsics.areEqual(this.call, numberGroup.call) && Intrinsics.areEqual(this.create, numberGroup.create);
    }

    @Override
    public final int hashCode() {
        // Folds id, number.raw, sms, call and create with the usual multiply-by-31 scheme. Every
        // command field and number.raw must be non-null, or this throws a NullPointerException.
        return this.create.hashCode() + ((this.call.hashCode() + ((this.sms.hashCode() + ((this.id * 31 + this.number.raw.hashCode()) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NumberGroup(id=" + this.id + ", number=" + this.number + ", sms=" + this.sms + ", call=" + this.call + ", create=" + this.create + ')';
    }
}
