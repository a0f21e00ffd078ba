/*
 * Fragment for a voice command that ends by handing a phone number and name to a
 * ContactPickerCallback. It takes a contact or a text argument, shows a prompt fragment when
 * ready, launches a NumberSearchJob for each recognized text once resumed, and turns clear and
 * stop requests into dictation actions. loadContacts makes one ContactItem per phone number of the
 * contact argument and then reports none, picks the only one directly, or lets the user choose;
 * with no contact it asks for the contacts read permission.
 */
package app.workflow.base;

import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import app.commands2.ContactsRepository;
import app.commands2.PhoneItem;
import app.overlay.PermissionUtils;

import args.FragmentArgs;
import host.PermissionHostImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

import permissions.AskPermsFragment;
import permissions.PermissionHost;
import permissions.PermissionHostProvider;
import voice.commands.VoiceCommandBase;

public final class VoiceSearchFragment extends VoiceCommandBase<ContactPickerCallback>
        implements PermissionHostProvider, DictationCallbacks, DictationView, ScreenMarker {

    /**
     * PROPERTIES[0] belongs to contactDelegate and PROPERTIES[1] to textDelegate; the constructors
     * and loadContacts index it that way.
     */
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(VoiceSearchFragment.class, "contact", "getContact()Lru/dravalia/voicesearch/core/data/Contact;", 0),
            new PropertyReference1Impl(VoiceSearchFragment.class, "text", "getText()Ljava/lang/String;", 0),
    };

    /**
     * Built on first use because requireContext throws until the fragment is attached; the
     * repository receives the application context rather than the fragment's own.
     */
    public final Lazy contactsLoader = LazyKt.lazy(() -> new ContactsRepository(requireContext().getApplicationContext()));

    public final ReadWriteProperty contactDelegate = FragmentArgs.argument();
    public final ReadWriteProperty textDelegate = FragmentArgs.argument();

    public final PermissionHostImpl permissions = new PermissionHostImpl(14, this);

    public VoiceSearchFragment() {
    }

    /**
     * Stores only the contact argument; the text argument stays unset.
     */
    public VoiceSearchFragment(app.commands2.ContactItem contact) {
        this();
        this.contactDelegate.setValue(this, PROPERTIES[0], contact);
    }

    public VoiceSearchFragment(String text) {
        this();
        this.textDelegate.setValue(this, PROPERTIES[1], text);
    }

    @Override
    public void onReady() {
        Object companion = PromptFragment.PROPERTIES;
        String prompt = getString(ru.quanozo.R.string.voice_rec_prompt_num);
        Intrinsics.checkNotNullExpressionValue(prompt, "getString(...)");
        com.bumptech.glide.UiHelpers.addFragmentOnce(this, new PromptFragment(prompt));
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
        Intrinsics.checkNotNullParameter(text, "recText");
        com.bumptech.glide.UiHelpers.launchWhenResumed(this, new NumberSearchJob(this, text, null));
    }

    @Override
    public void loadContacts() {
        app.commands2.ContactItem contact = (app.commands2.ContactItem) contactDelegate.getValue(
                this,
                PROPERTIES[0]
        );
        if (contact != null) {
            ArrayList<PhoneItem> numbers = contact.phoneItems;
            // Presized to the number count: a contact with 3 numbers yields 3 items sharing its
            // display name and image, each with its own label and number.
            ArrayList<ContactItem> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
            for (PhoneItem item : numbers) {
                ContactItem list = new ContactItem(
                        contact.rawContact.contact.displayName,
                        contact.rawContact.contact.imageUri,
                        item.phoneRow.label,
                        item.phoneRow.number
                );
                result.add(list);
            }
            // Zero items dispatch NO_CONTACTS, exactly one goes straight to the callback through
            // ContactItemAction, and two or more open SelectNumberDialog so the user picks one.
            if (result.size() == 0) {
                dispatchAction(DictationActionSingleton.NO_CONTACTS);
            } else if (result.size() == 1) {
                dispatchAction(new ContactItemAction(1, result));
            } else {
                com.bumptech.glide.UiHelpers.showDialogOnce(this, new SelectNumberDialog(result, null), false);
            }
        } else {
            com.bumptech.glide.UiHelpers.addFragmentOnce(
                    this,
                    new AskPermsFragment((Collection) CollectionsKt.listOf("android.permission.READ_CONTACTS"), true)
            );
        }
    }

    @Override
    public PermissionHost getPermissionHost() {
        return permissions;
    }
}
