/*
 * Voice step that places a phone call. Showing the prompt adds a fragment that asks for the
 * CALL_PHONE permission. When a contact's number is picked, it dispatches a call action with the
 * normalized number. Contact, number and text come from fragment argument delegates, and a
 * permission handler built around this fragment serves as its permission host.
 */
package app.voice;

import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.contacts.PhoneNumber;
import host.PermissionHostImpl;
import app.overlay.PermissionUtils;
import args.FragmentArgs;
import app.search.CallAction;
import app.workflow.base.ContactPickerCallback;
import app.workflow.base.DictationPresenter;
import permissions.AskPermsFragment;
import permissions.PermissionHost;
import permissions.PermissionHostProvider;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class CallContactFragment extends DictationPresenter implements ContactPickerCallback, PermissionHostProvider {
    /**
     * Index 0 is contact, 1 is number and 2 is text. These are the property references that
     * identify the argument delegates.
     */
    public static final KProperty[] PROPERTIES;
    public final ReadWriteProperty contactProperty = FragmentArgs.argument();
    public final ReadWriteProperty numberProperty = FragmentArgs.argument();
    public final ReadWriteProperty textProperty = FragmentArgs.argument();
    public final PermissionHostImpl actionHandler = new PermissionHostImpl(13, this);

    static {
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl contactReference = new MutablePropertyReference1Impl(CallContactFragment.class, "contact", "getContact()Lru/dravalia/voicesearch/core/data/Contact;", 0);
        properties[0] = contactReference;
        properties[1] = new MutablePropertyReference1Impl(CallContactFragment.class, "number", "getNumber()Ltech/dravalia/common/contacts/Num;", 0);
        properties[2] = new MutablePropertyReference1Impl(CallContactFragment.class, "text", "getText()Ljava/lang/String;", 0);
        PROPERTIES = properties;
    }

    @Override
    public final void showPrompt() {
        // The permission fragment is built from a one-element list holding the CALL_PHONE
        // permission name.
        com.bumptech.glide.UiHelpers.addFragmentOnce(this, new AskPermsFragment((Collection) CollectionsKt.listOf("android.permission.CALL_PHONE"), true));
        TypedValue typedValue = PermissionUtils.typedValue;
    }

    @Override
    public final void onContactPicked(PhoneNumber phoneNumber, String str) {
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        // The contact name passed alongside is not used; only the normalized number goes into the
        // call action.
        dispatchAction(new CallAction(phoneNumber.getNormalized()));
    }

    @Override
    public final PermissionHost getPermissionHost() {
        return this.actionHandler;
    }
}
