/*
 * Voice step for sending an SMS. It first settles on a phone number: from a number argument, from
 * a contact with exactly one phone, or through a picker. It then shows a dictation prompt naming
 * the recipient and sends the dictated text as an SMS action. The number argument is the shared
 * state: showPrompt and onContactPicked set it, and onText requires it.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.commands2.ContactItem;
import app.commands2.PhoneItem;
import app.contacts.PhoneNumber;
import args.FragmentArgs;
import app.search.SmsAction;
import app.workflow.base.VoiceSearchFragment;
import app.workflow.base.ContactPickerCallback;
import app.workflow.base.DictationActions;
import app.workflow.base.DictationFragment;
import app.workflow.base.DictationPresenter;

import java.util.ArrayList;

import ru.quanozo.R;

public final class SmsFragment extends DictationPresenter implements ContactPickerCallback, DictationActions {
    /**
     * Index 0 is contact, 1 is number and 2 is text. These indexes are used for each delegate read
     * and write below.
     */
    public static final KProperty[] PROPERTIES;
    public final ReadWriteProperty contactProperty = FragmentArgs.argument();
    public final ReadWriteProperty numberProperty = FragmentArgs.argument();
    public final ReadWriteProperty textProperty = FragmentArgs.argument();

    static {
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl contactReference = new MutablePropertyReference1Impl(SmsFragment.class, "contact", "getContact()Lru/dravalia/voicesearch/core/data/Contact;", 0);
        properties[0] = contactReference;
        properties[1] = new MutablePropertyReference1Impl(SmsFragment.class, "number", "getNumber()Ltech/dravalia/common/contacts/Num;", 0);
        properties[2] = new MutablePropertyReference1Impl(SmsFragment.class, "text", "getText()Ljava/lang/String;", 0);
        PROPERTIES = properties;
    }

    @Override
    public final void showPrompt() {
        // Order of precedence: a number argument first, then a contact argument, then a text
        // argument, and finally a picker with no input.
        PhoneNumber phoneNumber = (PhoneNumber) this.numberProperty.getValue(this, PROPERTIES[1]);
        if (phoneNumber != null) {
            showSmsFor(phoneNumber.getDisplay());
        } else {
            ContactItem contactItem = (ContactItem) this.contactProperty.getValue(this, PROPERTIES[0]);
            if (contactItem != null) {
                ArrayList phoneItems = contactItem.phoneItems;
                // Exactly one phone is selected automatically. Zero or several phones open a
                // picker for the contact instead.
                if (phoneItems.size() == 1) {
                    PhoneItem phoneItem = (PhoneItem) phoneItems.get(0);
                    // The number is stored in the argument so onText can read it later. It is then
                    // read back to get a non-null value for the label.
                    this.numberProperty.setValue(this, PROPERTIES[1], phoneItem.phoneRow.number);
                    PhoneNumber selected = (PhoneNumber) this.numberProperty.getValue(this, PROPERTIES[1]);
                    Intrinsics.checkNotNull(selected);
                    // The label joins the contact's display name and the number's display form
                    // through the name_with_number format.
                    String string = getString(R.string.name_with_number, contactItem.rawContact.contact.displayName, selected.getDisplay());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    showSmsFor(string);
                } else {
                    com.bumptech.glide.UiHelpers.addFragmentOnce(this, new VoiceSearchFragment(contactItem));
                }
            } else {
                // The text argument seeds a picker's search. Without it, a picker with no input is
                // shown instead.
                String str = (String) this.textProperty.getValue(this, PROPERTIES[2]);
                Boolean shown;
                if (str != null) {
                    shown = com.bumptech.glide.UiHelpers.addFragmentOnce(this, new VoiceSearchFragment(str));
                } else {
                    shown = null;
                }
                // Null here means either that there was no text argument or that the add call
                // returned null; both lead to the picker with no input. A non-null result is
                // discarded.
                if (shown != null) {
                    shown.booleanValue();
                } else {
                    com.bumptech.glide.UiHelpers.addFragmentOnce(this, new VoiceSearchFragment());
                }
            }
        }
    }

    @Override
    public final void onContactPicked(PhoneNumber phoneNumber, String str) {
        String str2;
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        // The picked number is saved first, so onText can dispatch to it after dictation.
        this.numberProperty.setValue(this, PROPERTIES[1], phoneNumber);
        if (str != null) {
            // With a contact name, the label combines name and number. Without one, only the
            // number's display form is used, so a picked number with no name shows as just the
            // number.
            str2 = getString(R.string.name_with_number, str, phoneNumber.getDisplay());
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = phoneNumber.getDisplay();
        }
        Intrinsics.checkNotNull(str2);
        showSmsFor(str2);
    }

    /**
     * Wraps the recipient label in the sms_for string and adds a dictation fragment with that
     * prompt.
     */
    public final void showSmsFor(String str) {
        Object obj = DictationFragment.PROPERTIES;
        String string = getString(R.string.sms_for, str);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        com.bumptech.glide.UiHelpers.addFragmentOnce(this, new DictationFragment(string));
    }

    @Override
    public final void onText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        PhoneNumber phoneNumber = (PhoneNumber) this.numberProperty.getValue(this, PROPERTIES[1]);
        // Throws NullPointerException if dictated text arrives before a number has been set.
        Intrinsics.checkNotNull(phoneNumber);
        // The action uses the normalized number, while prompts show the display form.
        dispatchAction(new SmsAction(phoneNumber.getNormalized(), str));
    }
}
