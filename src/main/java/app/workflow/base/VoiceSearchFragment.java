package app.workflow.base;

import android.util.TypedValue;

import androidx.lifecycle.b1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import app.commands2.Contact;
import app.commands2.PhoneItem;
import app.overlay.PermissionUtils;

import com.google.android.gms.internal.ads.tr0;

import java.util.ArrayList;
import java.util.Collection;

import permissions.AskPermsFragment;
import permissions.PermissionHost;
import permissions.PermissionHostProvider;
import s0.PermissionHostAdapter;
import u2.StateDelegates;
import voice.commands.VoiceCommandBase;
import w8.CollectionUtils;

/**
 * Voice flow for a contact's numbers. The contact and text are read and written only through their
 * delegates, never as plain fields.
 */
public final class VoiceSearchFragment extends VoiceCommandBase<ContactPickerCallback>
        implements PermissionHostProvider, DictationCallbacks, DictationView, ScreenMarker {

    /**
     * Property handles for the delegates. Index 0 is contact and index 1 is text, and both
     * delegate fields and constructors depend on that order.
     */
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(VoiceSearchFragment.class, "contact", "getContact()Lru/dravalia/voicesearch/core/data/Contact;"),
            new PropertyReference1Impl(VoiceSearchFragment.class, "text", "getText()Ljava/lang/String;"),
    };

    public final v8.l_2 contactsLoader = new v8.l_2(new b1_2(9, this));

    public final ReadWriteProperty contactDelegate = StateDelegates.of(this, null, 3).provideDelegate(this, PROPERTIES[0]);
    public final ReadWriteProperty textDelegate = StateDelegates.of(this, null, 3).provideDelegate(this, PROPERTIES[1]);

    public final PermissionHostAdapter permissions = new PermissionHostAdapter(14, this);

    public VoiceSearchFragment() {
    }

    /**
     * Stores the contact so that loadContacts can list its numbers instead of asking for
     * permission.
     */
    public VoiceSearchFragment(Contact contact) {
        this();
        this.contactDelegate.accept(this, PROPERTIES[0], contact);
    }

    public VoiceSearchFragment(String text) {
        this();
        this.textDelegate.accept(this, PROPERTIES[1], text);
    }

    @Override
    public void onReady() {
        Object companion = PromptFragment.Companion;
        // Shows the numeric prompt screen once the flow is ready.
        String prompt = getString(ru.quanozo.R.string.voice_rec_prompt_num);
        Intrinsics.checkNotNullExpressionValue(prompt, "getString(...)");
        com.bumptech.glide.d_2.r0(this, new PromptFragment(prompt));
        TypedValue typedValue = PermissionUtils.typedValue;
    }

    @Override
    public void onClearRequested() {
        dispatchAction(DictationActionSingleton.CLEAR);
    }

    @Override
    public void onStopRequested() {
        dispatchAction(DictationActionSingleton.STOP);
    }

    @Override
    public void onRecognized(String text) {
        // Every recognized text starts its own number search job.
        Intrinsics.checkNotNullParameter(text, "recText");
        com.bumptech.glide.d_2.V(this, new NumberSearchJob(this, text, null));
    }

    @Override
    public void loadContacts() {
        Contact contact = (Contact) contactDelegate.apply(
                this,
                PROPERTIES[0]
        );
        if (contact != null) {
            ArrayList<PhoneItem> numbers = contact.phoneItems;
            // This is only a capacity hint; the list still grows as items are added.
            ArrayList<ContactItem> result = new ArrayList<>(CollectionUtils.sizeOrDefault(numbers, 10));
            for (PhoneItem item : numbers) {
                // Every item repeats the contact's name and photo, and only the label and number
                // differ.
                ContactItem list = new ContactItem(
                        contact.rawContact.row.displayName,
                        contact.rawContact.row.imageUri,
                        item.phoneRow.label,
                        item.phoneRow.number
                );
                result.add(list);
            }
            // With no numbers it reports NO_CONTACTS. With one number it picks it directly, and
            // with more it opens a dialog to choose.
            if (result.size() == 0) {
                dispatchAction(DictationActionSingleton.NO_CONTACTS);
            } else if (result.size() == 1) {
                dispatchAction(new ContactItemAction(1, result));
            } else {
                com.bumptech.glide.d_2.o0(this, new SelectNumberDialog(result, null), false, 6);
            }
        } else {
            // With no stored contact, it asks for the contacts read permission instead of listing
            // numbers.
            com.bumptech.glide.d_2.r0(
                    this,
                    new AskPermsFragment((Collection) tr0.P("android.permission.READ_CONTACTS"), true)
            );
        }
    }

    @Override
    public PermissionHost getPermissionHost() {
        return permissions;
    }
}
